/*
 * Auto-scrolls a list while a finger rests near its edges. Each down or move event turns the touch
 * position into a per-axis scroll speed and stores the vertical one as the scroller distance. When
 * the list can still move that way, it starts a ScrollAnimationRunnable that holds this listener
 * as owner, delayed by scrollDelay on its first start in a gesture. Up and cancel call
 * advanceScroll. The per-axis arrays use index 0 for x and 1 for y, and onTouch never consumes the
 * event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public final class TabSwipeTouchListener implements View.OnTouchListener {
    /**
     * The system tap timeout is read once, when the class loads.
     */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    public AutoScrollListView view;
    public AutoScrollListView listView;
    public ScrollAnimationRunnable scrollRunnable;
    public ScrollerState scroller;
    public boolean isPending;
    public boolean isTouching;
    public boolean didStart;
    public boolean isScrolling;
    public boolean enabled;
    public int scrollDelay;
    /**
     * Per-axis tuning arrays, read by computeAxisScroll at index 0 for horizontal and 1 for
     * vertical.
     */
    public float[] edgeWeights;
    public float[] maxDistances;
    /**
     * Used as mode 1 when true and mode 0 when false in computeEdgeFactor.
     */
    public boolean edgeMode;
    public AccelerateInterpolator interpolator;
    public float[] accelerations;
    public float[] minLimits;
    public float[] maxLimits;

    /**
     * Limits value to the range, so clamp(1.5, 0, 1) gives 1 and clamp(-2, 0, 1) gives 0.
     */
    public static float clamp(float value, float min, float max) {
        return value > max ? max : value < min ? min : value;
    }

    public final float computeAxisScroll(float position, float sizeChange, float bound, int axis) {
        float[] weights = this.edgeWeights;
        float weight = weights[axis];
        float maxDist = this.maxDistances[axis];
        AccelerateInterpolator animInterp = this.interpolator;
        // The edge zone is sizeChange times the axis weight, capped at the axis maximum, so a
        // width of 400 with weight 0.2 and max 100 gives 80.
        float size = clamp(sizeChange * weight, 0.0F, maxDist);
        // The two factors measure closeness to the start and end edges, and their difference is
        // negative near the start and positive near the end. At position 20 in 400 with zone 80,
        // the start factor is 1 - 20/80 = 0.75 and the end factor is 0, giving -0.75.
        float enterEdge = computeEdgeFactor(position, size);
        float exitEdge = computeEdgeFactor(sizeChange - position, size);
        float edgeDiff = exitEdge - enterEdge;
        float interpScroll;
        // The interpolator is applied to the magnitude only, and the sign is then restored.
        if (edgeDiff < 0.0F) {
            interpScroll = -animInterp.getInterpolation(-edgeDiff);
            edgeDiff = clamp(interpScroll, -1.0F, 1.0F);
        } else if (edgeDiff > 0.0F) {
            interpScroll = animInterp.getInterpolation(edgeDiff);
            edgeDiff = clamp(interpScroll, -1.0F, 1.0F);
        } else {
            edgeDiff = 0.0F;
        }
        if (edgeDiff != 0.0F) {
            float[] accelerations = this.accelerations;
            float accel = accelerations[axis];
            float[] maxVelocities = this.minLimits;
            float minVel = maxVelocities[axis];
            maxVelocities = this.maxLimits;
            float maxVel = maxVelocities[axis];
            // The speed is the edge strength times accel times bound, and its magnitude is held
            // between the axis min and max limits, so even a light edge touch moves at least
            // minVel.
            float baseScroll = accel * bound;
            return edgeDiff > 0.0F ? clamp(edgeDiff * baseScroll, minVel, maxVel)
                    : -clamp(-edgeDiff * baseScroll, minVel, maxVel);
        }
        // A touch outside both edge zones, or an equal pull from both, gives no scroll.
        return 0.0F;
    }

    public final float computeEdgeFactor(float pos, float edge) {
        int edgeMode = this.edgeMode ? 1 : 0;
        // A zero-width zone gives 0, which also avoids dividing by zero below.
        if (edge == 0.0F) {
            return 0.0F;
        }
        if (edgeMode != 2) {
            switch (edgeMode) {
                case 0:
                case 1:
                    // Inside the zone the factor falls linearly from 1 at the edge to 0 at the
                    // zone's inner end, so pos 0 gives 1 and pos 40 in a zone of 80 gives 0.5. A
                    // negative pos, past the edge, gives 1 only in mode 1 while scrolling, and 0
                    // otherwise.
                    return pos < edge ? (pos >= 0.0F ? 1.0F - pos / edge : this.isScrolling && edgeMode == 1 ? 1.0F : 0.0F) : 0.0F;
            }
            return 0.0F;
        } else {
            return pos < 0.0F ? pos / -edge : 0.0F;
        }
    }

    /**
     * While a start is pending, only isScrolling is cleared. Otherwise the scroller's elapsed time
     * is clamped to [0, duration], delta is recomputed for now, and lastTime is stamped.
     */
    public final void advanceScroll() {
        if (this.isPending) {
            this.isScrolling = false;
        } else {
            ScrollerState scroller = this.scroller;
            int elapsed = 0;
            long now = AnimationUtils.currentAnimationTimeMillis();
            long elapsedTime = now - scroller.startTime;
            // With startTime 1000, now 1500 and duration 300, elapsed becomes 300.
            int duration = (int) elapsedTime;
            scroller.elapsed = duration > (int) scroller.duration ?
                    scroller.duration
                    : duration < elapsed ? elapsed : duration;
            scroller.delta = scroller.computeDelta(now);
            scroller.lastTime = now;
        }
    }

    public final boolean canScrollInDirection() {
        float dist = this.scroller.distance;
        // The sign of the distance gives the direction. A zero distance gives 0/0, which is NaN
        // and casts to 0, so the method returns false.
        int direction = (int) (dist / Math.abs(dist));
        if (direction != 0) {
            AutoScrollListView listView;
            listView = this.listView;

            int count = listView.getCount();
            // An empty list can never scroll.
            if (count != 0) {
                int childCount = listView.getChildCount();
                int firstPos = listView.getFirstVisiblePosition();

                if (direction > 0) {
                    // Forward is possible while items lie past the last visible child, or while
                    // that child's bottom extends below the list's height.
                    int lastPos = childCount + firstPos;

                    if (lastPos < count) {
                        return true;
                    }

                    View last = listView.getChildAt(childCount - 1);
                    int bottom = last.getBottom();

                    int parentHeight = listView.getHeight();
                    return bottom > parentHeight;
                } else if (direction < 0) {

                    // Backward is possible while the first visible position is above 0, or while
                    // the first child's top is above the list.
                    return firstPos > 0 || listView.getChildAt(0).getTop() < 0;
                }
            }
        }

        return false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View thisView = this.view;
        // When disabled, events are ignored and left to the view.
        if (!this.enabled) {
            return false;
        } else {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // ACTION_DOWN has no break, so it resets the gesture flags and then runs the
                    // move handling for the same point.
                    this.isTouching = true;
                    this.didStart = false;
                case MotionEvent.ACTION_MOVE: {
                    float w = view.getWidth();
                    computeAxisScroll(event.getX(), w, (float) thisView.getWidth(), 0);
                    float h = view.getHeight();
                    float scrollY = computeAxisScroll(event.getY(), h, (float) thisView.getHeight(), 1);

                    ScrollerState scroller = this.scroller;
                    // Only the vertical speed is stored, and it is what canScrollInDirection
                    // reads.
                    scroller.distance = scrollY;

                    // A start happens only when no scroll is running and the list can move in the
                    // stored direction.
                    if (!this.isScrolling && this.canScrollInDirection()) {
                        ScrollAnimationRunnable runnable = this.scrollRunnable;
                        if (runnable == null) {
                            runnable = new ScrollAnimationRunnable();
                            runnable.owner = this;
                            this.scrollRunnable = runnable;
                        }

                        this.isScrolling = true;
                        this.isPending = true;
                        // The first start in a gesture waits scrollDelay ms through
                        // postOnAnimationDelayed, and later restarts in the same gesture run at
                        // once.
                        if (!this.didStart && this.scrollDelay > 0) {
                            WeakHashMap viewCache = Accessibility.viewCache;
                            thisView.postOnAnimationDelayed(runnable, this.scrollDelay);
                        } else {
                            runnable.run();
                        }

                        this.didStart = true;
                    }
                    break;
                }
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Up and cancel only advance the scroller, and other actions fall through
                    // untouched.
                    this.advanceScroll();
                    break;
            }
            // Returning false lets the view still handle every event.
            return false;
        }
    }
}
