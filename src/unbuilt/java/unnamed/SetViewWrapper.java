/*
 * A filtered collection view that also implements Set, handing equals and hashCode to SetHelper
 * instead of the inherited collection behaviour.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public class SetViewWrapper extends FilteredCollection implements Set {
  public SetViewWrapper(Collection unfiltered, Predicate2 predicate) {
    super(unfiltered, predicate);
  }

  @Override
  public final boolean equals(Object object) {
    return SetHelper.equalsImpl(this, object);
  }

  @Override
  public final int hashCode() {
    return SetHelper.hashCodeImpl(this);
  }
}
