/*
 * Animator update listener that sets a target view's scale and alpha on each frame, interpolating
 * linearly between start and end values; all five fields must be set before the animator runs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleAlphaAnimator implements ValueAnimator.AnimatorUpdateListener {
    public float endScale;
    public float startScale;
    public View target;
    public float endAlpha;
    public float startAlpha;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float finalScale = endScale;
        float initialScale = startScale;
        View view = target;
        float finalAlpha = endAlpha;
        float initialAlpha = startAlpha;
        float animatedFraction = valueAnimator.getAnimatedFraction();
        // With startScale 0.8, endScale 1.0 and an animated fraction of 0.5, the scale is 0.8 +
        // 0.2 * 0.5 = 0.9.
        float deltaScale = initialScale + ((finalScale - initialScale) * animatedFraction);
        view.setScaleX(deltaScale);
        // The same value goes to both axes, so the view scales uniformly.
        view.setScaleY(deltaScale);
        view.setAlpha(initialAlpha + ((finalAlpha - initialAlpha) * animatedFraction));
    }
}
