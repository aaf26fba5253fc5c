package unnamed;

import kotlin.jvm.functions.Function1;

/** Tests whether an item's key equals the stored key. */
public final class ValueMapper7 implements Function1 {
  public CompositeKey key;

  @Override
  public final Object invoke(Object obj) {
    k3a item = (k3a) obj;
    // Compares only item.a; all other fields of the item are ignored.
    return RuntimeUtils.equalsNullSafe(item.a, this.key);
  }
}
