/*
 * Holds a display size in physical pixels taken from a Display.Mode, together with a fullscreen
 * flag.
 */
package unnamed;

import android.graphics.Point;
import android.view.Display;

public final class DisplaySize {

    public Point size;
    public boolean fullscreen;

    /**
     * The no-argument constructor leaves size null and fullscreen false.
     */
    public DisplaySize() {}

    public DisplaySize(Display.Mode mode, boolean fullscreen) {
        // A null mode is reported through Failures.fail; if that returns, throw null raises a
        // NullPointerException.
        if (mode == null) {
            Failures.fail("Display.Mode == null, can't wrap a null reference");
            throw null;
        }
        this.fullscreen = fullscreen;
        this.size = new Point(mode.getPhysicalWidth(), mode.getPhysicalHeight());
    }
}
