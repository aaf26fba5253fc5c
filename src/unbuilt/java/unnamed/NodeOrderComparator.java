/*
 * Orders SortableItem objects by their Integer sortOrder, ascending; a null sortOrder or a
 * non-SortableItem argument throws instead of comparing.
 */
package unnamed;

import java.util.Comparator;

public final class NodeOrderComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Integer firstOrder = ((SortableItem) o1).sortOrder;
        Integer secondOrder = ((SortableItem) o2).sortOrder;
        return firstOrder.compareTo(secondOrder);
    }
}
