/*
 * Holds one Android InputManager in a public field that callers set and read.
 */
package unnamed;

import android.hardware.input.InputManager;

public final class InputManagerHolder {
    public InputManager inputManager;
}
