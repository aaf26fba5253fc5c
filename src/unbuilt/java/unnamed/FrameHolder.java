/*
 * Holds a position together with a frame layout and its controller.
 */
package unnamed;

import android.widget.FrameLayout;

public final class FrameHolder {
    public int position;
    public FrameLayout frame;
    public FrameController controller;
}
