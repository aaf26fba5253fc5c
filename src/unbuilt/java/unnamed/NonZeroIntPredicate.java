package unnamed;

/** Predicate that returns true when {@link CodeMapper#encode} maps the value to a non-zero result. */
public final class NonZeroIntPredicate implements IntFilter {

    /**
     * Stateless, so one shared instance is enough.
     */
    public static final IntFilter INSTANCE = new NonZeroIntPredicate();

    @Override
    public final boolean test(int i) {
        int encoded = CodeMapper.encode(i);
        return encoded != 0;
    }
}
