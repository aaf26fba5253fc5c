/*
 * Accepts a RejectionReason whose name() exactly equals the stored name, with case counting.
 */
package unnamed;

import java.util.function.Predicate;

public final class NameMatchPredicate implements Predicate {
    public String name;

    @Override
    public final boolean test(Object obj) {
        return ((RejectionReason) obj).name().equals(this.name);
    }
}
