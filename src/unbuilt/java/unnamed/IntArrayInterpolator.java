/*
 * Animation listener that blends each pair of start and end colors at the animator's current
 * fraction into values, then hands that array to the consumer.
 */
package unnamed;

import android.animation.ValueAnimator;

import java.util.function.Consumer;

public final class IntArrayInterpolator implements ValueAnimator.AnimatorUpdateListener {
    public int[] values;
    public int[] startValues;
    public int[] endValues;
    public Consumer consumer;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // values is overwritten in place on every frame and the same array is passed each time, so
        // a consumer that keeps it sees later frames. startValues and endValues must be at least
        // as long as values.
        int[] values = this.values;
        int[] startValues = this.startValues;
        int[] endValues = this.endValues;
        Consumer consumer = this.consumer;
        float animatedFraction = valueAnimator.getAnimatedFraction();
        for (int i = 0; i < values.length; i++) {
            values[i] = ColorUtils4.blendColors(startValues[i], endValues[i], animatedFraction);
        }
        consumer.accept(values);
    }
}
