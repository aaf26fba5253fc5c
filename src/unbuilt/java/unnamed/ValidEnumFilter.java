/*
 * Stateless shared filter that accepts exactly 0, 1 and 2 and rejects every other int.
 */
package unnamed;

public final class ValidEnumFilter implements IntFilter {
    public static final IntFilter INSTANCE = new ValidEnumFilter();

    @Override
    public final boolean isValid(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
