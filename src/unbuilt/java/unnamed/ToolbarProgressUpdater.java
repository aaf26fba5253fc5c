/*
 * Each animation frame copies the animator and its interpolated fraction into the progress bar's
 * g0 and f0 fields. It then calls the bar's a method with those same two values.
 */
package unnamed;

import android.animation.ValueAnimator;

import org.chromium.chrome.browser.toolbar.ToolbarProgressBarAnimatingView;

public final class ToolbarProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public ToolbarProgressBarAnimatingView progressBar;

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final ToolbarProgressBarAnimatingView progressBar = this.progressBar;
        progressBar.g0 = valueAnimator;
        progressBar.f0 = valueAnimator.getAnimatedFraction();
        final ToolbarProgressBarAnimatingView progressBar2 = this.progressBar;
        progressBar2.a(progressBar2.g0, progressBar2.f0);
    }
}
