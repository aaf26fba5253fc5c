/*
 * Set base that routes iteration and array copying through its list view. createAsList wraps this
 * object in a ReadOnlyListView, and each subclass supplies elements by index through get.
 */
package unnamed;

import java.util.Iterator;

public abstract class UnmodifiableListBase extends ImmutableHashSet {
  @Override
  public final int copyIntoArray(int offset, Object[] target) {
    return asList().copyIntoArray(offset, target);
  }

  @Override
  public final Iterator iterator() {
    return unmodifiableIterator();
  }

  @Override
  public final ReadOnlyIterator2 unmodifiableIterator() {
    // Iteration starts at list index 0, so the set's order is its list order.
    return asList().listIterator(0);
  }

  @Override
  public final ImmutableList3 createAsList() {
    return new ReadOnlyListView(this);
  }

  public abstract Object get(int index);
}
