/*
 * Accepts exactly the int modes 0 to 3.
 */
package unnamed;

public final class FourModeFilter implements IntFilter {
    public static final IntFilter INSTANCE = new FourModeFilter();

    @Override
    public final boolean isValidMode(int mode) {
        // Cases 0 through 3 fall out of the switch to return true, and every other value,
        // negatives included, returns false.
        switch (mode) {
            case 0:
                break;
            case 1:
            case 2:
            case 3:
                break;
            default:
                return false;
        }
        return true;
    }
}
