package unnamed;

import java.util.Comparator;

// Orders entries by ascending order value.
public final class SortKeyComparator implements Comparator {

    @Override
    public final int compare(Object left, Object right) {
        return ((LinearVariable) left).order - ((LinearVariable) right).order;
    }
}
