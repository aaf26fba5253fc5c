/*
 * Translates modes 1 to 4 into the byte values 0 to 3, each one lower than its input.
 */
package unnamed;

public abstract class ModeConverter {

    /**
     * For example, mode 4 takes the last case and returns 3.
     */
    public static byte convertMode(int mode) {
        switch (mode) {
            case 1 -> {
                return 0;
            }
            case 2 -> {
                return 1;
            }
            case 3 -> {
                return 2;
            }
            case 4 -> {
                return 3;
            }
        }
        // Any other mode is rejected with a NullPointerException.
        throw null;
    }

}
