/*
 * Orders RankedItem objects from highest rank to lowest by comparing the second argument's rank
 * with the first's.
 */
package unnamed;

import java.util.Comparator;

/**
 * Comparator enforcing a descending order based on rank.
 */
public final class DescendingOrderComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        RankedItem valueWithEndInclusive = (RankedItem) first;
        RankedItem valueWithStartInclusive = (RankedItem) second;
        // For ranks 5 and 3, compare(3, 5) is negative, so 5 sorts first.
        return Integer.compare(valueWithStartInclusive.rank, valueWithEndInclusive.rank);
    }
}
