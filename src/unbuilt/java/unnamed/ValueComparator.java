/*
 * Orders SortableItem objects by ascending int sortKey. Integer.compareTo cannot overflow the way
 * subtracting the keys can; an object of any other type fails the cast.
 */
package unnamed;

import java.util.Comparator;

public final class ValueComparator implements Comparator {
    @Override
    public final int compare (Object first, Object second) {
        int diff;

        diff = Integer.valueOf(((SortableItem) first).sortKey).compareTo(((SortableItem) second).sortKey);
        return diff;
    }
}
