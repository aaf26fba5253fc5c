/*
 * Animator listener that forwards each animated value, which must be an Integer, to the owner's
 * owner as its progress.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public ProgressHolder owner;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.owner.owner.setProgress((Integer) valueAnimator.getAnimatedValue());
    }
}
