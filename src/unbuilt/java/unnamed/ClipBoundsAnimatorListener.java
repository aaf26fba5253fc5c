/*
 * Animates a recycler view's clip rectangle. On each animator frame it interpolates between
 * startRect and endRect with the evaluator at the current animated fraction, then applies the
 * result as the view's clip bounds. All four fields must be set before the animator starts.
 */
package unnamed;

import android.animation.RectEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Rect;

import org.chromium.chrome.browser.tasks.tab_management.TabListRecyclerView;

public final class ClipBoundsAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public TabListRecyclerView recyclerView;

    public RectEvaluator evaluator;

    public Rect startRect;

    public Rect endRect;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        TabListRecyclerView view = this.recyclerView;
        RectEvaluator rectEvaluator = this.evaluator;
        Rect start = this.startRect;
        Rect end = this.endRect;

        // A fraction of 0 gives startRect and 1 gives endRect. For example, with left edges of 0
        // and 100, a fraction of 0.5 yields a left edge of 50.
        Rect result = rectEvaluator.evaluate(animator.getAnimatedFraction(), start, end);

        view.setClipBounds(result);
    }
}
