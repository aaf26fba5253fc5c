/*
 * Turns raw touch events into drag callbacks on a PageLoadHost and, on release, a possible fling.
 * handleTouch does nothing while the state supplier reports 2 or the host is animating. The first
 * down or move event starts a drag, later ones feed the velocity tracker and report the new
 * position, and up or cancel ends the drag by turning the release speed into a scroll amount.
 * onScroll returns true without doing anything.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

public final class DragScrollListener extends GestureDetector.SimpleOnGestureListener {
    public GestureDetector detector;
    public float lastY;
    public float deltaY;
    public boolean dragging;
    public VelocityTracker velocityTracker;
    public Runnable onDragEnd;
    public BooleanSupplier scrollBlocker;
    public Supplier stateSupplier;
    public PageLoadHost scroller;

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        return true;
    }

    public final void handleTouch(MotionEvent motionEvent) {
        PageLoadHost pageLoadHost = this.scroller;
        VelocityTracker velocityTracker = this.velocityTracker;
        // The casts assume stateSupplier is a ScrollStateSupplier and scrollBlocker is a
        // DragStateHolder; any other implementation throws ClassCastException.
        if (((Integer) ((ScrollStateSupplier) stateSupplier).get()).intValue() != 2) {
            if (((DragStateHolder) scrollBlocker).host.isAnimating()) {
                return;
            }
            float rawY = motionEvent.getRawY();
            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    if (dragging) {
                        velocityTracker.addMovement(motionEvent);
                        // The move position is raw Y plus the host's scrollOffset, truncated to
                        // int; the start position uses raw Y alone.
                        pageLoadHost.onDragMove((int) ((int) rawY + pageLoadHost.scrollOffset), true);
                    } else {
                        dragging = true;
                        // Clearing the tracker at drag start keeps samples from an earlier gesture
                        // out of the release velocity; the starting event itself is not added.
                        velocityTracker.clear();
                        lastY = rawY;
                        pageLoadHost.onDragStart((int) rawY);
                    }
                    // On the first event lastY was just set, so deltaY is 0. After that it is the
                    // signed change since the previous event, and its sign gives the fling
                    // direction.
                    deltaY = rawY - lastY;
                    lastY = rawY;
                    return;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        // Units of 1000 give pixels per second. Example: a release at 1500 px/s
                        // yields 1500 * 218 / 2000 = 163, signed by the last deltaY, while
                        // anything under 100 px/s yields 0.
                        velocityTracker.computeCurrentVelocity(1000);
                        float abs = Math.abs(velocityTracker.getYVelocity());
                        // Slow releases don't fling; faster ones are scaled down into a scroll amount.
                        int flingVelocity = Math.abs(abs) < 100.0f ? 0 : (int) ((abs * 218.0f) / 2000.0f);
                        // onDragEnd runs only when the host reports that it cannot scroll by that
                        // amount.
                        if (!pageLoadHost.canScrollBy(((int) Math.signum(deltaY)) * flingVelocity)) {
                            onDragEnd.run();
                        }
                        dragging = false;
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
