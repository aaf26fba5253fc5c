/*
 * Puts two views back into a resting state when an animation ends or is cancelled. The mode byte,
 * fixed at construction, picks the behaviour: zero restores full opacity, and on cancel also
 * clears the primary view's vertical offset. Any other value hides the secondary view with GONE.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeAnimationListener extends AnimatorListenerAdapter {
    public final View primaryView;
    public final View secondaryView;
    public final byte mode;

    public FadeAnimationListener(View primaryView, View secondaryView, byte mode) {
        this.mode = mode;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        View secondaryView = this.secondaryView;
        byte mode = this.mode;
        // On a normal end the primary view is left alone in both modes; only the secondary view is
        // touched.
        if (mode != 0) {
            secondaryView.setVisibility(View.GONE);
        } else {
            secondaryView.setAlpha(1.0f);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        View secondaryView = this.secondaryView;
        byte mode = this.mode;
        View primaryView = this.primaryView;
        // Unlike the end path, cancel sets the primary view's alpha to 1 in both modes, so it is
        // fully opaque however the animation stopped.
        if (mode != 0) {
            primaryView.setAlpha(1.0f);
            secondaryView.setVisibility(View.GONE);
        } else {
            primaryView.setAlpha(1.0f);
            primaryView.setTranslationY(0.0f);
            secondaryView.setAlpha(1.0f);
        }
    }
}
