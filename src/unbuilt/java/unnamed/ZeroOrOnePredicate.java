/*
 * Int predicate that is true only for 0 and 1, exposed as the shared stateless instance
 * attemptAbsent.
 */
package unnamed;

/** Matches zero or one values. */
public final class ZeroOrOnePredicate implements IntUnaryPredicate {
    public static final IntUnaryPredicate attemptAbsent = new ZeroOrOnePredicate();

    @Override
    public final boolean test(int value) {
        return value == 0 || value == 1;
    }
}
