/*
 * Routes RecyclerView touch events into a shared drag and swipe host: intercept decides whether
 * the host claims the gesture, and onTouchEvent then drives the selected item. Both methods feed
 * the host's gesture detector and velocity tracker and share its active pointer id, where -1 means
 * no pointer is tracked. On a down event the start point is recorded, the velocity tracker is
 * replaced and, if an item under the finger is still in its recover animation, dragging resumes
 * from that item. Up or cancel clears the selection and the pointer.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class AnimationTouchListener implements TouchListener {

    /**
     * Must be set before events arrive, because both touch methods dereference it unconditionally.
     */
    public AnimationHost3 host;

    public AnimationTouchListener() {
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
        AnimationHost3 animationHost3 = this.host;
        EdgeAutoScroller scroller = animationHost3.scrollRunnable;
        // The detector and tracker see every event before the pointer check below, so they keep
        // tracking even when no pointer is active.
        animationHost3.gestureDetector.onTouchEvent(motionEvent);
        VelocityTracker velocityTracker = animationHost3.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        // No pointer is being tracked, so there is nothing to move or swipe.
        if (animationHost3.activePointerId == -1) {
            return;
        }
        int actionMasked = motionEvent.getActionMasked();
        // The index is negative when the tracked pointer is not in this event; the swipe check and
        // offset updates are then skipped.
        int findPointerIndex = motionEvent.findPointerIndex(animationHost3.activePointerId);
        if (findPointerIndex >= 0) {
            // selected is read only after this call, so any selection made by the swipe check is
            // seen below.
            animationHost3.checkSelectForSwipe(actionMasked, findPointerIndex, motionEvent);
        }
        ViewHolderBase viewHolderBase = animationHost3.selected;
        if (viewHolderBase == null) {
            return;
        }
        // ACTION_UP skips this block and ACTION_CANCEL reaches its last branch; both then fall
        // through to the reset at the end, while MOVE, POINTER_UP and every other action return
        // early.
        if (actionMasked != MotionEvent.ACTION_UP) {
            if (actionMasked == MotionEvent.ACTION_MOVE) {
                if (findPointerIndex >= 0) {
                    // Applies the pointer's movement to the selected item's offsets and lets the
                    // host move the item if needed.
                    animationHost3.updateOffsets(animationHost3.selectedFlags, findPointerIndex, motionEvent);
                    animationHost3.moveIfNecessary(viewHolderBase);
                    RecyclerView recyclerView = animationHost3.recyclerView;
                    // Any posted run of the scroller is removed before it runs directly, so it
                    // does not also run later from the queue.
                    recyclerView.removeCallbacks(scroller);
                    scroller.run();
                    // Requests a redraw so the item appears at its new offset.
                    recyclerView.invalidate();
                    return;
                }
                return;
            } else if (actionMasked != MotionEvent.ACTION_CANCEL) {
                if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
                    int actionIndex = motionEvent.getActionIndex();
                    // When the lifted pointer is the tracked one, tracking moves to another
                    // pointer: if index 0 lifts, the id at index 1 is taken, otherwise the id at
                    // index 0.
                    if (motionEvent.getPointerId(actionIndex) == animationHost3.activePointerId) {
                        animationHost3.activePointerId = motionEvent.getPointerId(actionIndex == 0 ? 1 : 0);
                        animationHost3.updateOffsets(animationHost3.selectedFlags, actionIndex, motionEvent);
                        return;
                    }
                    return;
                }
                return;
            } else {
                // On cancel the collected velocity samples are discarded before the selection is
                // dropped.
                VelocityTracker velocityTracker2 = animationHost3.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.clear();
                }
            }
        }
        // Reached only on up or cancel: the selection is cleared and the pointer forgotten, ending
        // the gesture.
        animationHost3.select(null, 0);
        animationHost3.activePointerId = -1;
    }

    /**
     * Returns true, so later events go to onTouchEvent, only while the host has a selected item
     * after this event is handled.
     */
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        AnimationHost3 animationHost3 = this.host;
        animationHost3.gestureDetector.onTouchEvent(motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            // Up or cancel before any item is claimed ends tracking and clears the selection.
            if (actionMasked == MotionEvent.ACTION_CANCEL || actionMasked == MotionEvent.ACTION_UP) {
                animationHost3.activePointerId = -1;
                animationHost3.select(null, 0);
            } else {
                // Other non-down actions may start a swipe, but only while the tracked pointer is
                // still in the event.
                int i = animationHost3.activePointerId;
                if (i != -1) {
                    int findPointerIndex = motionEvent.findPointerIndex(i);
                    if (findPointerIndex >= 0) {
                        animationHost3.checkSelectForSwipe(actionMasked, findPointerIndex, motionEvent);
                    }
                }
            }
        } else {
            // A down starts a new gesture: the first pointer is tracked and its position kept as
            // the start point.
            animationHost3.activePointerId = motionEvent.getPointerId(0);
            animationHost3.initialTouchX = motionEvent.getX();
            animationHost3.initialTouchY = motionEvent.getY();
            VelocityTracker velocityTracker = animationHost3.velocityTracker;
            // The old tracker is recycled and a fresh one obtained, so velocity is measured from
            // this gesture alone.
            if (velocityTracker != null) {
                velocityTracker.recycle();
            }
            animationHost3.velocityTracker = VelocityTracker.obtain();
            // With no current selection, look for an item still in its recover animation under the
            // finger.
            if (animationHost3.selected == null) {
                ViewAnimationListener2 animation = null;
                ArrayList arrayList = animationHost3.recoverAnimations;
                if (!arrayList.isEmpty()) {
                    View o = animationHost3.findChildView(motionEvent);
                    // Searches from the end of the list, so the most recently added animation for
                    // that view is the one taken.
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        ViewAnimationListener2 candidate = (ViewAnimationListener2) arrayList.get(size);
                        // Matched by identity against the child view found under the touch.
                        if (candidate.startItem.itemView == o) {
                            animation = candidate;
                            break;
                        }
                    }
                }
                if (animation != null) {
                    ViewHolderBase viewHolderBase = animation.startItem;
                    // Subtracting the animation's startAlpha and endAlpha from the start point
                    // lets movement continue from where the item is drawn; e.g. x 300 with
                    // startAlpha 40 gives 260.
                    animationHost3.initialTouchX -= animation.startAlpha;
                    animationHost3.initialTouchY -= animation.endAlpha;
                    // The recover animation is ended first; if the view was awaiting cleanup, it
                    // leaves that set and the callback's clearView runs before reselection.
                    animationHost3.endRecoverAnimation(viewHolderBase, true);
                    if (animationHost3.pendingCleanup.remove(viewHolderBase.itemView)) {
                        animationHost3.callback.clearView(animationHost3.recyclerView, viewHolderBase);
                    }
                    // Resumes with the animation's mode and syncs the offsets to the touch at
                    // pointer index 0.
                    animationHost3.select(viewHolderBase, animation.mode);
                    animationHost3.updateOffsets(animationHost3.selectedFlags, 0, motionEvent);
                }
            }
        }
        // Added after the possible reset above, so a down event becomes the first sample in the
        // new tracker.
        VelocityTracker velocityTracker2 = animationHost3.velocityTracker;
        if (velocityTracker2 != null) {
            velocityTracker2.addMovement(motionEvent);
        }
        return this.host.selected != null;
    }

    /**
     * A child asking not to be intercepted drops any selection; a false request changes nothing.
     */
    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean z) {
        if (z) {
            this.host.select(null, 0);
        }
    }
}
