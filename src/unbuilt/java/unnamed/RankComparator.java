/*
 * Orders ranked entries by ascending rank, taking the difference of their rank fields as the
 * comparison result.
 */
package unnamed;

import java.util.Comparator;

public final class RankComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        RankedEntry first = (RankedEntry) obj;
        RankedEntry second = (RankedEntry) obj2;
        return first.rank - second.rank;
    }
}
