/*
 * Orders ComposeConstants2 values by float sort key in ascending order, and uses the int tie
 * breaker when the keys are equal.
 */
package unnamed;

import java.util.Comparator;

public final class SortComparator2 implements Comparator {

    @Override
    public final int compare(Object obj1, Object obj2) {
        ComposeConstants2 a = (ComposeConstants2) obj1;
        ComposeConstants2 b = (ComposeConstants2) obj2;

        // Keys equal under ==, including 0.0 against -0.0, go to the tie breaker. NaN is never ==
        // itself, so it falls through to Float.compare, which puts NaN after all other values.
        if (a.getSortKey() == b.getSortKey()) {
            return RuntimeUtils.compareInts(a.getTieBreaker(), b.getTieBreaker());
        } else {
            return Float.compare(a.getSortKey(), b.getSortKey());
        }
    }
}
