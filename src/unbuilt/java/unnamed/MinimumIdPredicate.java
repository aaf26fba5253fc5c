/*
 * Accepts an item when its IdHolder id is at least minimum; the bound is inclusive.
 */
package unnamed;

import java.util.function.Predicate;

public final class MinimumIdPredicate implements Predicate {
    public int minimum;

    @Override
    public final boolean test(Object item) {
        int minimum = this.minimum;
        return ((IdHolder) item).id >= minimum;
    }
}
