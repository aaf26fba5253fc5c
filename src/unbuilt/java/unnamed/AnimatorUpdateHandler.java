/*
 * Animation update listener that copies the animator's current value onto the view held by host,
 * choosing the property by kind. Kind 0 sets alpha and kind 1 sets both X and Y scale from a Float
 * value, while kind 2 and every other kind set translation Y from an Integer value. host must be
 * assigned before the first update, and the animated value's type must match the kind, or the cast
 * fails.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public AnimatedViewHost host;

    public AnimatorUpdateHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {

        byte b = this.kind;
        if (b != 0) {
            if (b != 1) {
                if (b != 2) {
                    int value = (Integer) animator.getAnimatedValue();
                    host.view.setTranslationY((float) value);
                    return;
                }
                int value = (Integer) animator.getAnimatedValue();
                View view = host.view;
                view.setTranslationY((float) value);
                return;
            }
            float value = (Float) animator.getAnimatedValue();
            View target = host.view;
            target.setScaleX(value);
            target.setScaleY(value);
            return;
        }
        float value = (Float) animator.getAnimatedValue();
        View target = host.view;
        target.setAlpha(value);
    }
}
