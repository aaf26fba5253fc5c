/*
 * Shared stateless filter that allows only 0, 1 and 2: for example, -1 and 3 are rejected and 2 is
 * allowed.
 */
package unnamed;

public final class ValueRangeChecker implements IntFilter {
    public static final IntFilter INSTANCE = new ValueRangeChecker();

    @Override
    public final boolean isAllowed(int value) {
        int lastValueInclusive = 2;
        int firstValueInclusive = 0;
        if (value < firstValueInclusive) {
            return false;
        }
        return value <= lastValueInclusive;
    }
}
