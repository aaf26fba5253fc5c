/*
 * Stateless filter with one shared INSTANCE that accepts exactly 0, 1 and 2 and returns false for
 * every other value, including negatives.
 */
package unnamed;

public final class ValueFilter2 implements IntFilter {
    public static final IntFilter INSTANCE = new ValueFilter2();

    @Override
    public final boolean isValidValue(int value) {
        if (value != 0 && value != 1 && value != 2) {
            return false;
        }

        return true;
    }
}
