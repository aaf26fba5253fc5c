/*
 * Deferred task: if the owner is active, it marks the owner dispatched and scrolls to the event's
 * coordinates multiplied by the owner's scale.
 */
package unnamed;

import android.view.MotionEvent;

public final class ScrollDispatchRunnable implements Runnable {
    public MotionEvent event;
    public boolean pending;
    public ScrollOwner owner;

    @Override
    public final void run() {
        ScrollOwner scrollOwner = owner;
        MotionEvent motionEvent = event;
        if (scrollOwner.active) {
            scrollOwner.dispatched = true;
            float scale = scrollOwner.scale;
            // Example: x 100 and y 40 at scale 1.5 scroll to 150, 60.
            scrollOwner.scroller.scrollTo(motionEvent.getX() * scale, motionEvent.getY() * scale);
        }
        pending = false;
    }
}
