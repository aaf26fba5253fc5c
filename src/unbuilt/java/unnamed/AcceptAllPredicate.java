/*
 * Predicate over TabModelKey values that accepts every input.
 */
package unnamed;

import java.util.function.Predicate;

public final class AcceptAllPredicate implements Predicate<TabModelKey> {
    @Override
    public final boolean test(TabModelKey tabModelKey) {
        return true;
    }
}
