package unnamed;

import android.animation.ValueAnimator;

import java.util.function.Consumer;

public final class AnimatedFractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public int startColor;
    public int endColor;
    public Consumer consumer;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.startColor;
        int i2 = this.endColor;
        // Each frame blends by the animated fraction: 0 gives startColor and 1 gives endColor.
        this.consumer.accept(ColorUtils4.blendColors(i, i2, valueAnimator.getAnimatedFraction()));
    }
}
