/*
 * Accepts only modes 0 and 1; INSTANCE is the shared filter.
 */
package unnamed;

public final class ModeValidator implements IntFilter {
    public static final IntFilter INSTANCE = new ModeValidator();

    @Override
    public final boolean isValidMode(int mode) {
        return mode == 0 || mode == 1;
    }
}
