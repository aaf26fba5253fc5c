/*
 * Checks an int against one of two rules, selected by a mode byte; two shared instances cover
 * modes 0 and 1.
 */
package unnamed;

public final class ModeFilter3 implements FieldVerifier {
    public final byte mode;

    public ModeFilter3(byte mode) {
        this.mode = mode;
    }

    public static final FieldVerifier ZERO_MODE = new ModeFilter3((byte) 0);

    public static final FieldVerifier ONE_MODE = new ModeFilter3((byte) 1);

    @Override
    public final boolean isAllowed(int value) {
        boolean ret = false;
        // Any nonzero mode accepts values for which ModeRegistry.find returns non-null, while mode
        // 0 accepts only 0 through 4.
        if (this.mode != 0) {
            if (ModeRegistry.find(value) != null)
                ret = true;
            return ret;
        }
        if (value == 0 || value == 1 || value == 2 || value == 3 || value == 4) {
            ret = true;
        }
        return ret;
    }
}
