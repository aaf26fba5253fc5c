package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.SortedSet;

/**
 * Helpers for comparing a comparator with the one used by a sorted collection.
 */
public abstract class CollectionComparators {

  /** Returns true if the provided comparator is the same as that used by the sorted collection. */
  public static boolean hasSameComparator(
      Comparator<?> comparator, Collection<? extends Object> collection) {
    Comparator<?> elementComparator;
    if (collection instanceof SortedSet) {
      elementComparator = ((SortedSet<?>) collection).comparator();
      if (elementComparator == null) {
        // A SortedSet with a null comparator uses natural ordering, so it is compared as
        // DefaultOrdering.INSTANCE.
        elementComparator = DefaultOrdering.INSTANCE;
      }
    } else if (collection instanceof OrderedCollection) {
      elementComparator = ((OrderedCollection) collection).comparator;
    } else {
      // Other collections expose no ordering, so this returns false even for equal comparators.
      return false;
    }
    return comparator.equals(elementComparator);
  }
}
