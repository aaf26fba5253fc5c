/*
 * Animates RecyclerView scrolling one frame at a time from an OverScroller. fling and
 * smoothScrollBy reset the last position to the scroller's 0,0 origin and replace the scroller
 * only when the interpolator changes. They then start it and schedule a frame. Each run turns the
 * scroller's movement since the previous frame into a delta and runs it through the view's scroll
 * steps. It then schedules another frame or finishes, passing leftover speed to onAbsorb.
 * inRunLoop and pendingRepost make any scheduling requested inside run wait until run ends.
 */
package unnamed;

import android.os.Build;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class RecyclerViewFlinger implements Runnable {
    public RecyclerView recyclerView;
    public int lastFlingX;
    public int lastFlingY;
    public OverScroller scroller;
    public Interpolator interpolator;
    public boolean inRunLoop;
    public boolean pendingRepost;

    public final void fling(int velocityX, int velocityY) {
        RecyclerView rv = recyclerView;
        rv.C0(2);
        lastFlingY = 0;
        lastFlingX = 0;

        Interpolator interp2 = interpolator;
        QuinticEaseOutInterpolator quintic = RecyclerView.I1;
        // Flings always use RecyclerView.I1; a new OverScroller is built only when the current one
        // was made with a different interpolator.
        if (interp2 != quintic) {
            interpolator = quintic;
            scroller = new OverScroller(rv.getContext(), quintic);
        }
        // Starting from 0,0 with no position limits, the scroller's current position is the total
        // distance flung, which run compares against lastFlingX and lastFlingY.
        scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        scheduleAnimation();
    }

    public final void scheduleAnimation() {
        // While run is executing, the request is only recorded, and run reposts itself once at its
        // end.
        if (inRunLoop) {
            pendingRepost = true;
            return;
        }
        RecyclerView rv = recyclerView;
        // Removing pending callbacks first keeps at most one frame of this runnable queued.
        rv.removeCallbacks(this);
        WeakHashMap views = ViewRegistry.views;
        rv.postOnAnimation(this);
    }

    public final void smoothScrollBy(int dx, int dy, int duration, BaseInterpolator interpolator) {
        Interpolator interp = interpolator;
        RecyclerView rv = recyclerView;
        int effectiveDuration = duration;
        // Integer.MIN_VALUE asks for a duration derived from distance: 300 ms plus 300 ms per view
        // extent travelled along the longer axis, capped at 2000 ms. For dx 300, dy 100 and width
        // 1000, progress is 0.3 and the duration is 390 ms.
        if (duration == Integer.MIN_VALUE) {
            int absDx = Math.abs(dx);
            int absDy = Math.abs(dy);
            int extent;
            int useDim;
            // Ties use the vertical axis and the height; a zero extent with nonzero distance makes
            // progress infinite, which the cap turns into 2000.
            if (absDx > absDy) {
                useDim = absDx;
                extent = rv.getWidth();
            } else {
                useDim = absDy;
                extent = rv.getHeight();
            }
            float progress = (float) useDim / extent;
            effectiveDuration = Math.min((int)((progress + 1f) * 300f), 2000);
        }
        // A null interpolator falls back to RecyclerView.I1, the one fling uses.
        if (interpolator == null) {
            interp = RecyclerView.I1;
        }
        if (this.interpolator != interp) {
            this.interpolator = interp;
            scroller = new OverScroller(rv.getContext(), interp);
        }
        lastFlingY = 0;
        lastFlingX = 0;
        rv.C0(2);
        scroller.startScroll(0, 0, dx, dy, effectiveDuration);
        scheduleAnimation();
    }

    @Override
    public final void run() {
        RecyclerView rv = recyclerView;
        // consumed and both offset arrays below are the same rv.w1 array, so whatever W().c and
        // W().d write into it is read back as consumed amounts.
        int[] consumed = rv.w1;
        // With no m0 the frame loop stops and the scroller is aborted; inRunLoop has not been set
        // yet, so nothing needs resetting.
        if (rv.m0 == null) {
            rv.removeCallbacks(this);
            scroller.abortAnimation();
            return;
        }
        pendingRepost = false;
        inRunLoop = true;
        rv.q();
        OverScroller scroller2 = scroller;
        if (scroller2.computeScrollOffset()) {
            int x = scroller2.getCurrX();
            int y = scroller2.getCurrY();
            // For example, positions 40 and then 65 give a delta of 25 for this frame.
            int dx = x - lastFlingX;
            int dy = y - lastFlingY;
            lastFlingX = x;
            lastFlingY = y;
            int consumedX = 0;
            int consumedY = 0;
            int scrolledX = RecyclerView.p(dx, rv.M0, rv.O0, rv.getWidth());
            int scrolledY = RecyclerView.p(dy, rv.N0, rv.P0, rv.getHeight());
            int[] offset = rv.w1;
            offset[0] = 0;
            offset[1] = 0;
            int unconsumedX = scrolledX;
            int unconsumedY = scrolledY;
            if (rv.W().c(scrolledX, scrolledY, 1, offset, null)) {
                unconsumedX -= consumed[0];
                unconsumedY -= consumed[1];
            }
            if (rv.getOverScrollMode() != 2) {
                rv.o(unconsumedX, unconsumedY);
            }
            // Without l0, v0 is not called, and consumedX and consumedY stay 0.
            if (rv.l0 != null) {
                consumed[0] = 0;
                consumed[1] = 0;
                rv.v0(unconsumedX, unconsumedY, consumed);
                consumedX = consumed[0];
                consumedY = consumed[1];
                unconsumedX -= consumedX;
                unconsumedY -= consumedY;
                NestedScrollHelper lm = rv.m0.e;
                if (lm != null && !lm.pendingInitialRun && lm.running) {
                    int scrollRange = rv.j1.b();
                    // An empty range stops the helper; a target past the end is clamped to the
                    // last index, so target 12 with range 10 becomes 9 before onAnimation.
                    if (scrollRange == 0) {
                        lm.stop();
                    } else if (lm.targetPosition >= scrollRange) {
                        lm.targetPosition = scrollRange - 1;
                        lm.onAnimation(consumedX, consumedY);
                    } else {
                        lm.onAnimation(consumedX, consumedY);
                    }
                }
            }
            if (!rv.p0.isEmpty()) {
                rv.invalidate();
            }
            int[] offset2 = rv.w1;
            offset2[0] = 0;
            offset2[1] = 0;
            int unconsumedX2 = unconsumedX;
            int unconsumedY2 = unconsumedY;
            rv.W().d(consumedX, consumedY, unconsumedX2, unconsumedY2, null, 1, offset2);
            // These leftovers decide completion and give the direction of the leftover speed
            // below.
            unconsumedX2 = unconsumedX - consumed[0];
            unconsumedY2 = unconsumedY - consumed[1];
            if (consumedX != 0 || consumedY != 0) {
                rv.w(consumedX, consumedY);
            }
            if (!RecyclerView.c(rv)) {
                rv.invalidate();
            }
            boolean atEndX = scroller2.getCurrX() == scroller2.getFinalX();
            boolean atEndY = scroller2.getCurrY() == scroller2.getFinalY();
            // The scroll is done when the scroller has finished, or when each axis has either
            // reached its final position or has distance left over; for example, x with 5
            // unconsumed while y sits at its final value counts as done.
            boolean done = scroller2.isFinished() || (atEndX || unconsumedX2 != 0) && (atEndY || unconsumedY2 != 0);
            NestedScrollHelper nm = rv.m0.e;
            // A helper still waiting for its initial run keeps frames coming even after the scroll
            // itself is done.
            if (nm != null && nm.pendingInitialRun || !done) {
                scheduleAnimation();
                ScrollListener2 listener = rv.h1;
                if (listener != null) {
                    listener.onScrolled(rv, consumedX, consumedY);
                }
            } else {
                if (rv.getOverScrollMode() != 2) {
                    // getCurrVelocity gives only a magnitude, so the sign comes from the leftover
                    // distance: leftover -12 on x with speed 800 gives vx -800, and 800 is passed
                    // to M0.onAbsorb.
                    int velocity = (int) scroller2.getCurrVelocity();
                    int vx;
                    if (unconsumedX2 < 0) {
                        vx = -velocity;
                    } else if (unconsumedX2 > 0) {
                        vx = velocity;
                    } else {
                        vx = 0;
                    }
                    int vy;
                    if (unconsumedY2 < 0) {
                        vy = -velocity;
                    } else if (unconsumedY2 > 0) {
                        vy = velocity;
                    } else {
                        vy = 0;
                    }
                    // onAbsorb is called only when the target reports isFinished, and a redraw is
                    // posted when either speed is nonzero.
                    if (vx < 0) {
                        rv.y();
                        if (rv.M0.isFinished()) {
                            rv.M0.onAbsorb(-vx);
                        }
                    } else if (vx > 0) {
                        rv.z();
                        if (rv.O0.isFinished()) {
                            rv.O0.onAbsorb(vx);
                        }
                    }
                    if (vy < 0) {
                        rv.A();
                        if (rv.N0.isFinished()) {
                            rv.N0.onAbsorb(-vy);
                        }
                    } else if (vy > 0) {
                        rv.x();
                        if (rv.P0.isFinished()) {
                            rv.P0.onAbsorb(vy);
                        }
                    }
                    if (vx != 0 || vy != 0) {
                        rv.postInvalidateOnAnimation();
                    }
                }
                PrefetchRegistry pr = rv.i1;
                // Ending the animation fills the prefetch pairs with -1 and resets the count to 0.
                int[] prefetchCache = pr.prefetchPairs;
                if (prefetchCache != null) {
                    Arrays.fill(prefetchCache, -1);
                }
                pr.pairCount = 0;
            }
            // The current speed is reported only on VANILLA_ICE_CREAM and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                VelocityReporter.reportVelocity(rv, Math.abs(scroller2.getCurrVelocity()));
            }
        }
        NestedScrollHelper nm2 = rv.m0.e;
        // A helper waiting for its initial run gets onAnimation(0, 0) on every frame, whether or
        // not the scroller moved.
        if (nm2 != null && nm2.pendingInitialRun) {
            nm2.onAnimation(0, 0);
        }
        inRunLoop = false;
        // A schedule request made during this run is honored now that inRunLoop is false;
        // otherwise the scroll ends with C0(0) and W().h(1).
        if (pendingRepost) {
            rv.removeCallbacks(this);
            WeakHashMap views = ViewRegistry.views;
            rv.postOnAnimation(this);
        } else {
            rv.C0(0);
            rv.W().h(1);
        }
    }
}
