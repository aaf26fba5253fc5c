package unnamed;

/**
 * IntFilter predicate that is true when {@link FlagTable#lookup(int)} returns a non-zero value.
 * Singleton instance provided via INSTANCE field.
 */
public final class FlagSetPredicate implements IntFilter {

    /** Singleton instance of this predicate. */
    public static final IntFilter INSTANCE = new FlagSetPredicate();

    @Override
    public final boolean isFlagSet(int flagType) {
        return FlagTable.lookup(flagType) != 0;
    }
}
