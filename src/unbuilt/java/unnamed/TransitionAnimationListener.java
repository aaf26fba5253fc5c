/*
 * On each animator frame, passes the start view, the end view and the animator's interpolated
 * fraction to the transitioner.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class TransitionAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public View startView;
    public View endView;
    public ViewTransitioner transitioner;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.transitioner.update(this.startView, this.endView, valueAnimator.getAnimatedFraction());
    }
}
