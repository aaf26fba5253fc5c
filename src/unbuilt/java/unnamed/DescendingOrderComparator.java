package unnamed;

import java.util.Comparator;

/**
 * Comparator enforcing a descending order based on rank.
 */
public final class DescendingOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        RankedItem valueWithEndInclusive = (RankedItem) obj1;
        RankedItem valueWithStartInclusive = (RankedItem) obj2;
        // Arguments are swapped, so higher ranks come first, e.g. ranks 1, 5, 3 sort as 5, 3, 1.
        return Integer.compare(valueWithStartInclusive.rank, valueWithEndInclusive.rank);
    }
}
