/*
 * Maps an animated float onto an IndicatorDrawable's level, scaling by 10000 in each direction. It
 * also toggles the drawable's amplitude animation when the value enters or leaves the spec's
 * active range. The amplitude animator and its two interpolators are created on the first set
 * while the spec is active and are reused after that.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;

public abstract class DrawableAlphaProperty2 {
    public float getAlpha2(Object drawable) {
        return ((IndicatorDrawable) drawable).drawState.level * 10000.0f;
    }

    public void setAlpha2(Object drawable, float alpha) {
        IndicatorDrawable indicatorDrawable = (IndicatorDrawable) drawable;
        indicatorDrawable.drawState.level = alpha / 10000.0f;
        indicatorDrawable.invalidateSelf();
        int alphaValue = (int) alpha;
        IndicatorSpec indicator = indicatorDrawable.spec;
        if (indicator.isActive(true)) {
            Context context = indicatorDrawable.context;
            if (indicatorDrawable.amplitudeAnimator == null) {
                LinearInterpolator interpolator = Interpolators.LINEAR;
                indicatorDrawable.enterInterpolator = MotionResolver.resolveInterpolator(context, 2131035509, interpolator);
                indicatorDrawable.exitInterpolator = MotionResolver.resolveInterpolator(context, 2131035501, interpolator);
                indicatorDrawable.amplitudeAnimator = new ValueAnimator();
                indicatorDrawable.amplitudeAnimator.setDuration(500L);
                indicatorDrawable.amplitudeAnimator.setFloatValues(0.0f, 1.0f);
                indicatorDrawable.amplitudeAnimator.setInterpolator(null);
                AmplitudeUpdateListener updateListener = new AmplitudeUpdateListener();
                updateListener.drawable = indicatorDrawable;
                indicatorDrawable.amplitudeAnimator.addUpdateListener(updateListener);
            }
            // The range bounds are fractions scaled by 10000 and compared against the truncated
            // value; with rangeStart 0.2 and rangeEnd 0.8, a value of 5000 gives target 1 and 9000
            // gives target 0.
            float targetValue = alphaValue >= indicator.rangeStart * 10000.0f && alphaValue <= indicator.rangeEnd * 10000.0f ? 1.0f : 0.0f;
            float currentTarget = indicatorDrawable.targetAmplitude;
            ValueAnimator valueAnimator = indicatorDrawable.amplitudeAnimator;
            // When the target changes, any running animation is cancelled. The animator then plays
            // forward toward 1 with the enter interpolator, or in reverse toward 0 with the exit
            // interpolator, and targetAmplitude records the direction chosen.
            if (targetValue != currentTarget) {
                if (valueAnimator.isRunning()) {
                    indicatorDrawable.amplitudeAnimator.cancel();
                }
                indicatorDrawable.targetAmplitude = targetValue;
                if (targetValue == 1.0f) {
                    indicatorDrawable.activeInterpolator = indicatorDrawable.enterInterpolator;
                    indicatorDrawable.amplitudeAnimator.start();
                } else {
                    indicatorDrawable.activeInterpolator = indicatorDrawable.exitInterpolator;
                    indicatorDrawable.amplitudeAnimator.reverse();
                }
            } else if (!valueAnimator.isRunning()) {
                indicatorDrawable.drawState.amplitude = targetValue;
                indicatorDrawable.invalidateSelf();
            }
        }
    }
}
