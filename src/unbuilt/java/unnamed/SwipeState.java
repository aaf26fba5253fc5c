/*
 * Fields for an in-progress swipe. canSwipe rejects touches within edgeSlop of either edge or over
 * the guard's hit area. reset clears the gesture flags and releases the velocity tracker.
 */
package unnamed;

import android.view.VelocityTracker;
import android.view.View;

/** Helper class for tracking swipe gesture state. */
public final class SwipeState {
    public boolean tracking;
    public boolean active;
    public VelocityTracker velocityTracker;
    public int edgeSlop;
    public int initialX;
    public int initialY;
    public float lastX;
    public float lastY;
    public boolean dragging;
    public boolean pending;
    public SwipeHost host;

    public final boolean canSwipe(float x, float y) {
        SwipeHost host = this.host;
        int swipeLimit = host.getSwipeLimit();
        // With edgeSlop 20 and a swipe limit of 1080, x ≤ 20 or x ≥ 1060 counts as near an edge. A
        // limit of 0 or less skips the right-edge check.
        boolean nearEdge = x <= (float) edgeSlop
                || (swipeLimit > 0
                && x >= (float) ((swipeLimit - edgeSlop)));
        boolean blocked = false;
        View anchor;
        if (host.guard != null && (anchor = host.anchor) != null) {
            int[] anchorLocation = new int[2];
            anchor.getLocationOnScreen(anchorLocation);
            int[] hostLocation = new int[2];
            host.view.getLocationOnScreen(hostLocation);
            // Converts the point from host-view coordinates to anchor coordinates. With the host
            // at screen y 100 and the anchor at y 300, a touch at y 250 is tested at y 50.
            blocked =
                    host.guard.hitTester.hitTest(
                            x + (float) hostLocation[0] - (float) anchorLocation[0],
                            y + (float) hostLocation[1] - (float) anchorLocation[1]);
        }
        return !nearEdge && !blocked;
    }

    public final void reset() {
        dragging = false;
        tracking = false;
        active = false;
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            // The tracker is set to null after recycling, so a second reset does not recycle it
            // again.
            velocityTracker.recycle();
            this.velocityTracker = null;
        }
    }
}
