/*
 * Shared IntFilter that accepts an int only when ResultStatus.forNumber maps it to a constant,
 * rejecting numbers that give null.
 */
package unnamed;

public final class ValidEnumVerifier implements IntFilter {
    public static final IntFilter INSTANCE;

    static {
        INSTANCE = new ValidEnumVerifier();
    }

    @Override
    public final boolean isValidNumber(int value) {
        boolean z;
        if (ResultStatus.forNumber(value) != null) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
