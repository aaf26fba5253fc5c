/*
 * Turns scroll gestures into a drag on a PageLoadHost, using state as a small machine. In state 0
 * the next accepted scroll starts a drag and moves to 1; state 1 updates the drag; state 2 leaves
 * the host alone. onDown resets to 0, and a fling in state 1 releases the drag and resets. A
 * scroll is accepted when a drag is active or the movement is mostly vertical. While the tab can
 * scroll, an active drag with positive distanceY, or one away from the page top, is handed to the
 * tab and state becomes 2.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content.browser.webcontents.WebContentsImpl;

public final class TabSwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public VelocityTracker velocityTracker;
    public Supplier tabSupplier;
    public PageLoadHost controller;
    public BooleanSupplier canScroll;
    public byte state = 0;

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        this.state = 0;
        // Resets the state for each new gesture and claims any non-null down event.
        return motionEvent != null;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        // Only a fling during an active drag releases it; other flings are not consumed.
        if (motionEvent != null && this.state == 1) {
            this.controller.releaseDrag(0);
            this.state = 0;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        boolean z;
        PageLoadHost pageLoadHost = this.controller;
        VelocityTracker velocityTracker = this.velocityTracker;
        Supplier supplier = this.tabSupplier;
        if (motionEvent == null) {
            return false;
        }
        byte b = this.state;
        boolean handedToPage = b == 2;
        boolean dragging = b == 1;
        // True when c0.b() on the current tab's WebContentsImpl returns 0.
        boolean atPageTop = ((WebContentsImpl) ((Tab) ((CompositorViewSupplier) supplier).get()).getWebContents()).c0.b() == 0;
        boolean scrollsDown = distanceY > 0.0f;
        // Moving with negative distanceY at the page top while in state 2 drops back to 0, so the
        // rest of this call can start a fresh drag.
        if (handedToPage && distanceY < 0.0f && atPageTop) {
            this.state = (byte) 0;
            z = false;
        } else {
            z = dragging;
        }
        // Ratio of vertical to horizontal movement, with zero horizontal movement counting as 2.
        // Example: dx 3, dy 9 gives 3 and passes; dx 5, dy 5 gives 1 and fails.
        float abs = Math.abs(distanceX) > 0.0f ? Math.abs(distanceY) / Math.abs(distanceX) : 2.0f;
        // Unless a drag is active, a mostly horizontal scroll clears the tracker and is not
        // consumed.
        if (!z && abs < 2.0f) {
            velocityTracker.clear();
        } else {
            velocityTracker.addMovement(motionEvent2);
            if (((ScrollEnabledSupplier) this.canScroll).getAsBoolean()) {
                if ((scrollsDown || !atPageTop) && z) {
                    MotionEvent obtain = MotionEvent.obtain(motionEvent2);
                    // The copy is sent as ACTION_DOWN, so the tab sees it as the start of a
                    // new touch sequence.
                    obtain.setAction(MotionEvent.ACTION_DOWN);
                    this.state = (byte) 2;
                    ((Tab) ((CompositorViewSupplier) supplier).get()).g().onTouchEvent(obtain);
                }
            } else {
                // When the tab can't scroll, negative distanceY from idle moves to state 2 instead
                // of starting a drag.
                if (distanceY < 0.0f && this.state == 0) {
                    this.state = (byte) 2;
                }
            }
            byte b2 = this.state;
            if (b2 == 0) {
                // Starts the drag at the raw screen Y and moves to state 1.
                pageLoadHost.startDrag((int) motionEvent2.getRawY());
                this.state = (byte) 1;
            } else if (b2 == 1) {
                // Adds dragOffset to the raw Y, for example 300 plus -50 gives 250.
                pageLoadHost.updateDrag((int) ((int) motionEvent2.getRawY() + pageLoadHost.dragOffset), true);
            }
            // Consumed once accepted, even when state 2 left the host untouched.
            return true;
        }
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        // Taps are never consumed.
        return false;
    }
}
