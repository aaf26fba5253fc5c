/*
 * Base Comparator that composes into wrappers: nulls-first, nulls-last, and an ordering that
 * applies this comparator to keys extracted by a KeyFunction. buildRanking builds a comparator
 * that ranks items by their position in a list.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public abstract class ComposableComparator implements Comparator {
    public ComposableComparator() {
    }

    /**
     * Maps each item to its list index, e.g. [b, a, c] gives b to 0, a to 1 and c to 2, and the
     * RankingComparator orders by those ranks.
     */
    public static RankingComparator buildRanking(List items) {
        int index = 0;
        ImmutableMapBuilder builder = new ImmutableMapBuilder(items.size());

        for (Object item : items) {
            builder.put(item, index);
            index++;
        }

        IndexedMap map = builder.buildInternal(true);

        RankingComparator ordering = new RankingComparator();
        ordering.rankMap = map;
        return ordering;
    }

    public ComposableComparator withNullsFirst() {
        NullsFirstComparator nullsFirst = new NullsFirstComparator();
        // Each wrapper keeps this comparator as its delegate, so the wrappers can be stacked.
        nullsFirst.delegate = this;
        return nullsFirst;
    }

    public ComposableComparator withNullsLast() {
        NullsLastComparator nullsLast = new NullsLastComparator();
        nullsLast.delegate = this;
        return nullsLast;
    }

    /**
     * The returned comparator extracts a key from each value with keyFunction and compares the
     * keys with this comparator.
     */
    public final ResultOfComparator andThenBy(KeyFunction keyFunction) {
        ResultOfComparator ordering = new ResultOfComparator();
        ordering.keyExtractor = keyFunction;
        ordering.keyComparator = this;
        return ordering;
    }

    public ComposableComparator(int variant) {
    }
}
