/*
 * Shared IntFilter that accepts a code only when CodeRegistry.forNumber finds an entry for it.
 */
package unnamed;

public final class ValidityChecker implements IntFilter {
    public static final IntFilter INSTANCE = new ValidityChecker();

    @Override
    public final boolean isValid(int code) {
        return CodeRegistry.forNumber(code) != null;
    }
}
