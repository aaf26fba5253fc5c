/*
 * Orders candidates by ascending rank, breaking ties by hashCode so that distinct objects with
 * equal ranks rarely compare as equal.
 */
package unnamed;

import java.util.Comparator;

public final class CandidateComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        ComposeConstants2 first = (ComposeConstants2) obj;
        ComposeConstants2 second = (ComposeConstants2) obj2;
        int compareInts = RuntimeUtils.compareInts(first.rank, second.rank);
        if (compareInts == 0) {
            // Equal hash codes still give 0 here, so such candidates count as equal.
            return RuntimeUtils.compareInts(first.hashCode(), second.hashCode());
        }
        return compareInts;
    }
}
