/*
 * Animates a tab list RecyclerView in or out by changing its clip bounds between a one-pixel strip
 * at the top and its full measured size. It compares the requested state with the current one,
 * cancels any running animation, updates the host's hidden flag and starts a 400 ms animation. The
 * end listener of that animation is given the callback and the direction.
 */
package unnamed;

import android.animation.RectEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import org.chromium.chrome.browser.tasks.tab_management.TabListRecyclerView;

public final class TabListAnimationRunnable implements Runnable {
    public CompositeListener2 callback;
    public TabListAnimationHost host;
    public boolean show;

    @Override
    public final void run() {
        TabListAnimationHost tabListAnimationHost = this.host;
        boolean show = this.show;
        CompositeListener2 compositeListener2 = this.callback;
        AnimatorHolder3 animatorHolder = tabListAnimationHost.animatorHolder;
        TabListRecyclerView tabListRecyclerView = tabListAnimationHost.recyclerView;
        boolean isVisible = tabListRecyclerView.getVisibility() == View.VISIBLE;
        // A visible view still counts as not shown while the host's hidden flag is set, which is
        // the case during a hide animation.
        boolean isShown = isVisible && !tabListAnimationHost.hidden;
        // Animate only when the requested state differs from the current one.
        if (show ? !isShown : isShown) {
            // Cancelling first stops an earlier animation from also driving the clip bounds.
            animatorHolder.cancel();
            int measuredWidth = tabListRecyclerView.getMeasuredWidth();
            int measuredHeight = tabListRecyclerView.getMeasuredHeight();
            // For a 1080 by 600 list, rect is (0,0,1080,1) and rect2 is (0,0,1080,600), so showing
            // grows the clip from the strip to the full area.
            Rect rect = new Rect(0, 0, measuredWidth, 1);
            Rect rect2 = new Rect(0, 0, measuredWidth, measuredHeight);
            if (show) {
                tabListAnimationHost.hidden = false;
            } else {
                tabListAnimationHost.hidden = true;
                // Hiding swaps the rectangles, so the clip shrinks from the full size back to the
                // one-pixel strip.
                Rect rect3 = rect2;
                rect2 = rect;
                rect = rect3;
            }
            // Alpha and visibility are reset so that even a list that was hidden is drawn,
            // starting clipped to the start bounds.
            tabListRecyclerView.setAlpha(1.0f);
            tabListRecyclerView.setClipBounds(rect);
            tabListRecyclerView.setVisibility(View.VISIBLE);
            // The animator runs from 0 to 1, and the listener uses the RectEvaluator to
            // interpolate the clip between the start and end bounds at each fraction.
            ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
            RectEvaluator evaluator = new RectEvaluator();
            ClipBoundsAnimatorListener clipListener = new ClipBoundsAnimatorListener();
            clipListener.evaluator = evaluator;
            clipListener.startBounds = rect;
            clipListener.endBounds = rect2;
            clipListener.view = tabListRecyclerView;
            ofFloat.addUpdateListener(clipListener);
            ofFloat.setDuration(400L);
            ofFloat.setInterpolator(MotionInterpolators.standardInterpolator);
            ofFloat.addListener(new TabListAnimationEndListener(tabListAnimationHost, compositeListener2, tabListRecyclerView, show));
            animatorHolder.start(ofFloat);
        }
    }
}
