/*
 * Animator update listener that copies each frame's animated fraction into the owning
 * AnimationHost's animationFraction field.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimationFractionUpdater
        implements ValueAnimator.AnimatorUpdateListener {
    public AnimationHost mOwner;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.mOwner.animationFraction = valueAnimator.getAnimatedFraction();
    }
}
