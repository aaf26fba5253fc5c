/*
 * Animation end handler for a ToolbarProgressBarAnimatingView that, unless the view's d0 flag is
 * set, gives a0 a 1000 ms start delay, calls b(), and starts a0 only when the finished animator is
 * b0.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import org.chromium.chrome.browser.toolbar.ToolbarProgressBarAnimatingView;

public final class ProgressBarAnimationListener extends AnimatorListenerAdapter {
    public final ToolbarProgressBarAnimatingView animatingView;

    public ProgressBarAnimationListener(ToolbarProgressBarAnimatingView toolbarProgressBarAnimatingView) {
        this.animatingView = toolbarProgressBarAnimatingView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ToolbarProgressBarAnimatingView toolbarProgressBarAnimatingView = this.animatingView;
        // With d0 set the end event is ignored, so no delay is set, b() is not called and nothing
        // is started.
        if (toolbarProgressBarAnimatingView.d0) {
            return;
        }
        toolbarProgressBarAnimatingView.a0.setStartDelay(1000L);
        toolbarProgressBarAnimatingView.b();
        if (animator == toolbarProgressBarAnimatingView.b0) {
            toolbarProgressBarAnimatingView.a0.start();
        }
    }
}
