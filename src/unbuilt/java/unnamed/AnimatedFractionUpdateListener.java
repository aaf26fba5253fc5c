/*
 * On each animation frame, blends startColor toward endColor by the animator's current fraction
 * through ColorUtils4.blendColors and passes the blended color to the consumer, which must be set
 * first.
 */
package unnamed;

import android.animation.ValueAnimator;

import java.util.function.Consumer;

public final class AnimatedFractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public int startColor;
    public int endColor;
    public Consumer consumer;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.consumer.accept(ColorUtils4.blendColors(this.startColor, this.endColor, valueAnimator.getAnimatedFraction()));
    }
}
