/*
 * Recolors a gradient drawable on every animation frame by blending the start and end colors at
 * the animation's current animated fraction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

public final class GradientColorUpdater
        implements ValueAnimator.AnimatorUpdateListener {
    public Object startColor;
    public Object endColor;
    public GradientDrawable background;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Object start = startColor;
        Object end = endColor;
        GradientDrawable drawable = background;
        float fraction = animation.getAnimatedFraction();
        // Both colors are stored as Object, and the casts require them to be Integer values.
        drawable.setColor(
                ColorUtils4.blendColors(
                        ((Integer) start).intValue(),
                        ((Integer) end).intValue(),
                        fraction));
    }
}
