/*
 * Draws a host's mounted drawables in order onto a canvas and pauses at each View item, so Views
 * can be drawn between runs of drawables; index keeps the resume point between calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.litho.ComponentHost;

public final class ComponentDrawer {
    public Canvas canvas;
    public int index;
    public int count;
    public ComponentHost host;

    // Draws the drawable items up to the next View item.
    public final void drawNext() {
        ComponentHost componentHost = this.host;
        // With no canvas, the call does nothing and leaves index unchanged.
        if (this.canvas != null) {
            // A null item collection counts as size 0, so the loop draws nothing.
            int size = componentHost.U == null ? 0 : componentHost.U.size();
            for (int i = this.index; i < size; i++) {
                MountedItem item = (MountedItem) componentHost.U.valueAt(i);
                if (item.content instanceof View) {
                    // The next call resumes just after this View.
                    this.index = i + 1;
                    return;
                } else if (item.visible) {
                    boolean z = Flags3.enabled;
                    ((Drawable) item.content).draw(this.canvas);
                }
            }
            // Reached only when no View remains after index; index then jumps to count.
            this.index = this.count;
        }
    }
}
