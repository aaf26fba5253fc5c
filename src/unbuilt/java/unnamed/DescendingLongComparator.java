/*
 * Sorts SortableEntry items by sortKey, largest first, by comparing the second key against the
 * first.
 */
package unnamed;

import java.util.Comparator;

public final class DescendingLongComparator implements Comparator {
   @Override
   public final int compare(Object o1, Object o2) {
      return Long.valueOf(((SortableEntry) o2).sortKey).compareTo(((SortableEntry) o1).sortKey);
   }
}
