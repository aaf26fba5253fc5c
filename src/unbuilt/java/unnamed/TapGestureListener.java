/*
 * Turns single taps into panel taps, scaling the event coordinates by the handler's scale; e.g. a
 * tap at (100, 40) with scale 2 reaches handleTap as (200, 80).
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

public final class TapGestureListener extends PanelGestureListener {
    public final EdgeSwipeTouchHandler host;

    public TapGestureListener(EdgeSwipeTouchHandler handler, Context context) {
        super(context, handler.panel);
        this.host = handler;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        EdgeSwipeTouchHandler handler = this.host;
        handler.panel.handleTap(motionEvent.getX() * handler.scale, motionEvent.getY() * handler.scale);
        // Returning true marks the tap as consumed.
        return true;
    }
}
