/*
 * Starts an action on the host tde when a list child is long-pressed. The press only goes through
 * in steps: long presses must be enabled, a child and its view holder must lie under the event,
 * the gde flags for that holder must pass a mask, and the event's first pointer must be the host's
 * tracked pointer f0. It then records that pointer's position in X and Y, zeroes b0 and c0, and
 * calls s with 2 when h() allows it.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class DragLongPressListener extends GestureDetector.SimpleOnGestureListener {
    public final tde host;
    public boolean longPressEnabled = true;

    @Override
    public final boolean onDown(MotionEvent motionEvent)
    {
        // Returns true for every down event, so the detector's onTouchEvent reports the down as
        // handled.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        final tde callback = host;
        gde swipeControllerCallback = callback.g0;
        if (!longPressEnabled) return;
        
        View childView = callback.o(event);
        if (childView != null) {
            xmm childViewHolder = callback.l0.Q(childView);
            if (childViewHolder != null) {
                View view3 = callback.l0;
                int flags = gde.c(
                        swipeControllerCallback.e(childViewHolder),
                                view3.getLayoutDirection());
                // Continues only when at least one of bits 16 to 23 of the computed flags is set.
                if (((16711680 & flags)) != 0) {
                    int pointerId = event.getPointerId(0);
                    int selectedId2 = callback.f0;
                    if (pointerId == selectedId2) {
                        int activeIndex2 = event.findPointerIndex(selectedId2);
                        float x2 = event.getX(activeIndex2);
                        float y2 = event.getY(activeIndex2);
                        callback.X = x2;
                        callback.Y = y2;
                        callback.c0 = 0.0f;
                        callback.b0 = 0.0f;
                        if (swipeControllerCallback.h()) {
                            callback.s(childViewHolder, 2);
                        }
                    }
                }
            }
        }
    }

    public DragLongPressListener(tde host) {
        super();
        this.host = host;
    }
}
