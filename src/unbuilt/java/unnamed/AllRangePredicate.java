/*
 * Singleton predicate for the range that is unbounded at both ends. apply accepts every value,
 * equality and hashing depend only on the two infinite bound constants, and toString prints the
 * interval. The static block checks that the bounds differ before it publishes ALL.
 */
package unnamed;

import java.io.Serializable;

public final class AllRangePredicate implements Predicate2, Serializable {

    public static final AllRangePredicate ALL;
    @Override
    public final boolean apply(Object object) {
        // The cast is the only check apply makes, so an argument that is not Comparable throws
        // ClassCastException; any other value gives true.
        Comparable<Object> t = (Comparable<Object>) object;
        return true;
    }
    @Override
    public final boolean equals(Object object) {
        // Each bound is compared with itself, so every AllRangePredicate equals every other one.
        return object instanceof AllRangePredicate &&
            RangeBound.NEGATIVE_INFINITY.equals(RangeBound.NEGATIVE_INFINITY) && RangeBound.POSITIVE_INFINITY.equals(RangeBound.POSITIVE_INFINITY);
    }
    @Override
    public final int hashCode() {
        return System.identityHashCode(RangeBound.NEGATIVE_INFINITY) * 31 + System.identityHashCode(RangeBound.POSITIVE_INFINITY);
    }
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(16);
        sb.append("(-\u221e..+\u221e)");
        return sb.toString();
    }
    static {
        RangeBound lower = RangeBound.NEGATIVE_INFINITY;
        RangeBound upper = RangeBound.POSITIVE_INFINITY;
        AllRangePredicate retval = new AllRangePredicate();

        // The two infinite bounds are separate constants, so this branch runs only if they are the
        // same object; throw null ends the branch even if the helper returns.
        if(lower == upper || upper == lower) {
            StringBuilder bounds = new StringBuilder(16);
            bounds.append("(-\u221e..+\u221e)");
            String message = "Invalid range: ".concat(bounds.toString());
            Failures.throwIllegalArgument(message);
            throw null;
        }

        ALL = retval;
    }
}
