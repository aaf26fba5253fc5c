/*
 * Accepts exactly the int modes 0, 1 and 2.
 */
package unnamed;

public final class ThreeModeFilter implements IntFilter {
    public static final IntFilter INSTANCE = new ThreeModeFilter();

    @Override
    public final boolean isValidMode(int mode) {
        // Every other value, including 3 and negatives, is rejected.
        return mode == 0 || mode == 1 || mode == 2;
    }
}
