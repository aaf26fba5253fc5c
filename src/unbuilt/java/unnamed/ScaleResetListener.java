/*
 * Restores a view's horizontal and vertical scale to 1 when an animation ends. Android also calls
 * onAnimationEnd after a cancel, so a cancelled animation still leaves the view at full size.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ScaleResetListener extends AnimatorListenerAdapter {
    public final View animatedView;
    public final AnimationHost owner;

    public ScaleResetListener(final AnimationHost owner, final View animatedView) {
        this.animatedView = animatedView;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        // Reset animation state.
        owner.getClass();
        this.animatedView.setScaleX(1f);
        this.animatedView.setScaleY(1f);
        super.onAnimationEnd(animation);
    }
}
