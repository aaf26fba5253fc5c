/*
 * Sorts SortedEntry objects by position in descending order.
 */
package unnamed;

import java.util.Comparator;

/** Orders entries by position, highest first. */
public final class ValueDescendingComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      SortedEntry firstEntry = (SortedEntry)first;
      SortedEntry secondEntry = (SortedEntry)second;
      // Arguments are swapped so larger positions come first; Integer.compare avoids subtraction
      // overflow.
      return Integer.compare(secondEntry.position, firstEntry.position);
   }
}
