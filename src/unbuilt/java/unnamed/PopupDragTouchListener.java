/*
 * Turns a drag that leaves an anchor view into a drag on its popup. While no popup drag is active,
 * a press posts tap and long-press runnables, and release or cancel removes them. A move beyond
 * the view plus touch slop asks the subclass to start the drag. After that, each event is moved
 * into the popup list's coordinates and forwarded. When the list stops taking events, dismissPopup
 * runs, and the drag stays active only if it returns false.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class PopupDragTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public final View anchorView;
    /**
     * Scratch buffer reused for screen locations; it holds only the most recent lookup.
     */
    public final int[] locationBuffer = new int[2];
    public final float touchSlop;
    public final int tapTimeout;
    public final int longPressDelay;
    public int activePointerId;
    public boolean popupTouchActive;
    public LongPressRunnable pendingTapRunnable;
    public LongPressRunnable longPressRunnable;

    public PopupDragTouchListener(View view) {
        anchorView = view;
        view.setLongClickable(true);
        // Registered so that detaching from the window resets the touch state.
        view.addOnAttachStateChangeListener(this);
        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // Midpoint of the tap and long-press timeouts, e.g. 100 and 400 ms give 250 ms.
        longPressDelay = (ViewConfiguration.getLongPressTimeout() + tapTimeout) / 2;
    }

    public abstract ShowablePopup getPopup();

    public abstract boolean startPopupDrag();

    /**
     * Returns true in this class, which makes onTouch end the popup drag; an override returning
     * false keeps it active.
     */
    public boolean dismissPopup() {
        ShowablePopup popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    public final void cancelPendingCallbacks() {
        if (longPressRunnable != null) {
            anchorView.removeCallbacks(longPressRunnable);
        }
        LongPressRunnable runnable = pendingTapRunnable;
        if (runnable != null) {
            anchorView.removeCallbacks(runnable);
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (popupTouchActive) {
            // Forwarding continues while the list accepts events; once it stops, the popup is
            // dismissed.
            popupTouchActive = popupDragged(event) || !dismissPopup();
        } else {
            boolean dragged = false;
            if (anchorView.isEnabled()) {
                switch (event.getActionMasked()) {
                    // ACTION_DOWN: tracks the first pointer so later moves follow that finger.
                    case 0:
                        activePointerId = event.getPointerId(0);
                        // Each runnable is created lazily once and reused for every press.
                        if (pendingTapRunnable == null) {
                            pendingTapRunnable = new LongPressRunnable((byte) 0);
                            pendingTapRunnable.owner = this;
                        }
                        anchorView.postDelayed(pendingTapRunnable, tapTimeout);
                        if (longPressRunnable == null) {
                            longPressRunnable = new LongPressRunnable((byte) 1);
                            longPressRunnable.owner = this;
                        }
                        anchorView.postDelayed(longPressRunnable, longPressDelay);
                        break;
                    // ACTION_UP and ACTION_CANCEL remove both pending runnables.
                    case 1:
                    case 3:
                        cancelPendingCallbacks();
                        break;
                    // ACTION_MOVE: a negative index means the tracked pointer is absent from this
                    // event, so the move is ignored.
                    case 2:
                        int pointerIndex = event.findPointerIndex(activePointerId);
                        if (pointerIndex >= 0) {
                            float x = event.getX(pointerIndex);
                            float y = event.getY(pointerIndex);
                            // The view's own box widened by touchSlop on every side still counts
                            // as inside; e.g. width 100 and slop 8 accept x from -8 up to but not
                            // including 108.
                            if (x >= -touchSlop && y >= -touchSlop && x < (anchorView.getRight() - anchorView.getLeft()) + touchSlop && y < (anchorView.getBottom() - anchorView.getTop()) + touchSlop) {
                                break;
                            }
                            cancelPendingCallbacks();
                            // Stops ancestors from intercepting the gesture once it has left the
                            // view.
                            anchorView.getParent().requestDisallowInterceptTouchEvent(true);
                            dragged = startPopupDrag();
                        }
                        break;
                }
            }
            if (dragged) {
                // After a drag starts, the view gets a synthetic ACTION_CANCEL so its own press
                // and long-click handling stop.
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                anchorView.onTouchEvent(cancelEvent);
                cancelEvent.recycle();
            }
            popupTouchActive = dragged;
            return dragged || popupTouchActive;
        }
        // Every event is consumed while a popup drag is active.
        return true;

    }

    // Forwards the event to the popup's list, translated into its coordinates.
    private boolean popupDragged(MotionEvent event) {
        ShowablePopup popup = getPopup();
        // Returns false when there is no visible popup or list, which ends the drag in onTouch.
        if (popup == null || !popup.isShowing()) {
            return false;
        }
        PopupListView listView = popup.getListView();
        if (listView == null || !listView.isShown()) {
            return false;
        }
        // Works on a copy, so the caller's event keeps its coordinates; the copy is recycled
        // below.
        MotionEvent clone = MotionEvent.obtainNoHistory(event);
        anchorView.getLocationOnScreen(locationBuffer);
        // Shifts by the anchor's screen origin and then back by the list's; e.g. anchor at
        // (100,200) and list at (80,50) turn a touch at (10,10) into (30,160).
        clone.offsetLocation(locationBuffer[0], locationBuffer[1]);
        listView.getLocationOnScreen(locationBuffer);
        clone.offsetLocation((-locationBuffer[0]), (-locationBuffer[1]));
        boolean dragged = listView.forwardTouchEvent(clone, activePointerId);
        clone.recycle();
        int actionMasked = event.getActionMasked();
        // An up or cancel ends forwarding even when the list accepted the event.
        return dragged && (actionMasked != MotionEvent.ACTION_UP && actionMasked != MotionEvent.ACTION_CANCEL);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Detaching clears the drag and pointer so a reattached view starts fresh, and a pending
        // tap runnable is removed.
        popupTouchActive = false;
        activePointerId = -1;
        if (pendingTapRunnable != null) {
            anchorView.removeCallbacks(pendingTapRunnable);
        }
    }
}
