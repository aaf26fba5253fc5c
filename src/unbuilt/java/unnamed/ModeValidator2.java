/*
 * Shared IntFilter that accepts only the modes 0, 1 and 2; every other int is invalid.
 */
package unnamed;

public final class ModeValidator2 implements IntFilter {
    public static final IntFilter instance = new ModeValidator2();

    @Override
    public final boolean isValid(int mode) {
        return mode == 0 || mode == 1 || mode == 2;
    }
}
