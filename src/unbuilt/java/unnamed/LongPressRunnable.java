/*
 * Runnable whose type byte picks one of two steps on a PopupDragTouchListener. Type 0 stops the
 * anchor view's parent from intercepting touches. Any other type tries to hand the gesture to a
 * popup drag.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class LongPressRunnable implements Runnable {
    public PopupDragTouchListener listener;
    public final byte type;

    public LongPressRunnable(byte b) {
        this.type = b;
    }

    @Override
    public final void run() {
        PopupDragTouchListener popupDragTouchListener = this.listener;
        switch (this.type) {
            case 0:
                // The anchor may have no parent when detached, in which case nothing is done.
                View view = popupDragTouchListener.anchorView;
                ViewParent parent = view.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                    return;
                }
                return;
            default:
                // Pending callbacks are cancelled first, so this step runs at most once per
                // scheduling.
                popupDragTouchListener.cancelPendingCallbacks();
                View view2 = popupDragTouchListener.anchorView;
                // A popup drag starts only for an enabled anchor that does not handle long clicks
                // itself, and only if startPopupDrag succeeds.
                if (view2.isEnabled() && !view2.isLongClickable() && popupDragTouchListener.startPopupDrag()) {
                    view2.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Action 3 is ACTION_CANCEL; feeding it to the anchor ends its own press
                    // handling so the popup takes over the gesture.
                    MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    view2.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                    // Set last, after the anchor has been cancelled, to mark that the popup now
                    // owns the touch stream.
                    popupDragTouchListener.popupTouchActive = true;
                    return;
                }
                return;
        }
    }
}
