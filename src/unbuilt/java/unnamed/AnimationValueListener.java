/*
 * Forwards each animation frame's value to the target's onValueChanged. The animated value must be
 * a Float or the cast fails, and target must be set before the animator starts.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimationValueListener implements ValueAnimator.AnimatorUpdateListener {

    public AnimatedTarget target;
    public final byte forwardUpdates;

    public AnimationValueListener(byte forwardUpdates) {
        this.forwardUpdates = forwardUpdates;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AnimatedTarget animatedTarget = this.target;
        if (forwardUpdates != 0) {
            animatedTarget.onValueChanged((Float) valueAnimator.getAnimatedValue());
            return;
        }
        // getClass() throws NullPointerException when target is unset, so that case fails before
        // the animated value is read.
        animatedTarget.getClass();
        animatedTarget.onValueChanged((Float) valueAnimator.getAnimatedValue());
    }
}
