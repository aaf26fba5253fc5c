/*
 * Maps mode codes to other codes: 0 becomes 1, 1 becomes 2, anything else becomes 0.
 */
package unnamed;

public abstract class ModeConverter2 {
    public static int convertMode(int mode) {
        if (mode != 0) {
            if (mode != 1) {
                return 0;
            }
            return 2;
        }
        return 1;
    }
}
