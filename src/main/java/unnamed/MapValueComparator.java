/*
 * Orders Integer keys by the Integer rank each one maps to in rankings, ascending.
 */
package unnamed;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Objects;

public final class MapValueComparator implements Comparator {
    public HashMap rankings;

    @Override
    public final int compare(Object first, Object second) {
        HashMap map = this.rankings;
        Integer firstKey = (Integer) first;
        Integer secondKey = (Integer) second;
        Integer firstRankValue = (Integer) map.get(firstKey);
        // Both keys must be present in rankings, or the compare fails with NullPointerException.
        // For example, ranks {7→2, 9→1} put 9 before 7.
        Objects.requireNonNull(firstRankValue);
        int firstRank = firstRankValue;
        Integer secondRankValue = (Integer) map.get(secondKey);
        Objects.requireNonNull(secondRankValue);
        int secondRank = secondRankValue;
        return Integer.compare(firstRank, secondRank);
    }
}
