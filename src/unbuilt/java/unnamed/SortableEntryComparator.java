/*
 * Orders SortableEntry objects by the natural ordering of their sortKey; a null key on the first
 * entry throws NullPointerException.
 */
package unnamed;

import java.util.Comparator;

public final class SortableEntryComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        SortableEntry first = (SortableEntry) a;
        SortableEntry second = (SortableEntry) b;
        return first.sortKey.compareTo(second.sortKey);
    }
}
