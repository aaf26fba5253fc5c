/*
 * Orders SortableEntry objects by ascending item.position.index; any other object fails the cast
 * with ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class ByIntKeyComparator implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        return Integer.valueOf(((SortableEntry)o).item.position.index).compareTo(Integer.valueOf(((SortableEntry)o2).item.position.index));
    }
}
