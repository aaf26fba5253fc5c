/*
 * Animation listener that moves four insets of a rounded-corner image view from their start values
 * by their deltas as the animation runs, then invalidates the view.
 */
package unnamed;

import android.animation.ValueAnimator;

import org.chromium.components.browser_ui.widget.RoundedCornerImageView;

public final class RoundedCornerAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public RoundedCornerImageView view;
    public int[] deltaInsets;
    public int[] startInsets;

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final int[] startInsets = this.startInsets;
        final int[] deltaInsets = this.deltaInsets;
        final RoundedCornerImageView view = this.view;
        final float animatedFraction = valueAnimator.getAnimatedFraction();
        final int[] array = new int[4];
        for (int i = 0; i < 4; ++i) {
            // Each value is start + round(fraction × delta). For example, start 10, delta 20 and
            // fraction 0.25 give 10 + 5 = 15. Both arrays need at least four elements.
            array[i] = Math.round(animatedFraction * deltaInsets[i]) + startInsets[i];
        }
        // The four values go to view.f, and invalidate then schedules a redraw.
        view.f(array[0], array[1], array[2], array[3]);
        view.invalidate();
    }
}
