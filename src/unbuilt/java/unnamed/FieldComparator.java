/*
 * Orders SortableItem2 values ascending by sortKey; for keys 3 and 7 it returns -4, which puts 3
 * first.
 */
package unnamed;

import java.util.Comparator;

public final class FieldComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        SortableItem2 first = (SortableItem2) obj;
        SortableItem2 second = (SortableItem2) obj2;
        return first.sortKey - second.sortKey;
    }
}
