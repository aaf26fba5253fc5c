/*
 * Maps an int to its WrapMode through a lookup table.
 */
package unnamed;

public abstract class WrapModeConverter {
    public static WrapMode toWrapMode(int wrapValue) {
        Object found = WrapMode.VALUES.get(wrapValue);
        WrapMode mode;
        if (found != null) {
            mode = (WrapMode) found;
        } else {
            // An unknown value goes to throwIllegalStateWithIndex with an error prefix; mode is
            // null only if that call returns.
            ExceptionThrowers.throwIllegalStateWithIndex(wrapValue, "Invalid Wrap value: ");
            mode = null;
        }
        return mode;
    }
}
