/*
 * Holds a fixed tag and a mutable value; getValue ignores scope and returns value.
 */
package unnamed;

public final class ValueHolder9 implements ValueGetter {
  public final byte tag;
  public Object value;

  public ValueHolder9(byte tag) {
    this.tag = tag;
  }

  @Override
  public final Object getValue(ReadScope scope) {
    return this.value;
  }
}
