/*
 * Copies each animation frame's value into one field of the indicator view, picked by mode: 0 and
 * 2 set progress from a Float, only 0 invalidating; 3 sets drawValue from an Integer and
 * invalidates; 1 and any other mode set pendingValue without a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ValueAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public AnimatedIndicatorView view;
    public final byte mode;

    public ValueAnimatorListener(byte mode) {
        this.mode = mode;

    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                // The animated value must be a Float in modes 0 and 2 and an Integer in the
                // others, or the cast throws ClassCastException.
                view.progress = (Float)valueAnimator.getAnimatedValue();
                this.view.invalidate();
                return;
            case 1: {
                this.view.pendingValue = (Integer)valueAnimator.getAnimatedValue();
                return;
            }
            case 2: {
                this.view.progress = (Float)valueAnimator.getAnimatedValue();
                return;
            }
            case 3: {
                this.view.drawValue = (Integer)valueAnimator.getAnimatedValue();
                this.view.invalidate();
                return;
            }
        }
        // Modes outside 0 to 3 land here and behave like mode 1.
        this.view.pendingValue = (Integer)valueAnimator.getAnimatedValue();
    }
}
