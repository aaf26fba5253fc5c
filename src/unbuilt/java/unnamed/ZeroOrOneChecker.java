package unnamed;

/**
 * Value checker that allows values 0 or 1.
 */
public final class ZeroOrOneChecker implements IntFilter {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final IntFilter INSTANCE = new ZeroOrOneChecker();

    @Override
    public final boolean accept(int value) {
        // Negative values and anything above 1 are rejected.
        return value == 0 || value == 1;
    }
}
