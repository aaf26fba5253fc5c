package unnamed;

import java.util.Comparator;

public final class NodeOrderComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Integer i1 = ((SortableItem) o1).sortOrder;
        Integer i2 = ((SortableItem) o2).sortOrder;
        // Sorts ascending by sortOrder; a null sortOrder on either side throws.
        return i1.compareTo(i2);
    }
}
