/*
 * Tracks touch flags so that onDismiss(frameLayout, 1) fires once per armed gesture. handleTouch
 * resets every flag on a down or move after a dismissal, and otherwise marks an up as pending. An
 * up or cancel dismisses when the tracker is armed and not swiping. tryDismiss dismisses a swipe
 * only when no up is pending.
 */
package unnamed;

import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class TouchGestureTracker {
    public boolean armed;
    public ScrollListener4 callback;
    public boolean dismissed;
    public boolean pendingUp;
    public boolean swiping;

    public final void tryDismiss(FrameLayout frameLayout) {
        // The dismissed check keeps onDismiss from firing a second time during the same gesture.
        if (swiping && !dismissed) {
            if (!pendingUp) {
                dismissed = true;
                ScrollListener4 scrollListener = callback;
                // The callback may be null; the state flags still change.
                if (scrollListener != null) {
                    scrollListener.onDismiss(frameLayout, 1);
                }
                swiping = false;
            }
            // Cleared whether or not a dismissal happened, so a second tryDismiss in the same
            // swipe will dismiss.
            pendingUp = false;
        }
    }

    public final void handleTouch(MotionEvent motionEvent, FrameLayout frameLayout) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            // The first down or move after a dismissal clears armed, swiping and dismissed, so the
            // next gesture starts unarmed.
            if (dismissed) {
                armed = false;
                swiping = false;
                dismissed = false;
                return;
            }
            swiping = false;
            pendingUp = true;
            return;
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            // Ends while swiping are left to tryDismiss; only a non-swipe end on an armed tracker
            // dismisses here.
            if (!swiping) {
                if (armed && !dismissed) {
                    dismissed = true;
                    ScrollListener4 scrollListener = callback;
                    if (scrollListener != null) {
                        scrollListener.onDismiss(frameLayout, 1);
                    }
                }
            }
        }
    }
}
