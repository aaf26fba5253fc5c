/*
 * Keyframe holding start and end values, optional interpolators and a frame range inside an
 * animation composition. The progress getters map frames onto 0 to 1 across the composition's
 * frame range and compute each value once, using Float.MIN_VALUE to mean not yet computed. Without
 * a composition the start progress is 0 and the end progress is 1. The one-argument constructor
 * builds a keyframe with equal start and end values and no composition. The no-argument
 * constructor leaves every field at its Java default.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe2 {
    public float cachedStartProgress;
    public float cachedEndProgress;
    public int cachedStartInt;
    public int cachedEndInt;
    public float startProgress;
    public float endProgress;
    public PointF startPoint;
    public PointF endPoint;
    public AnimationComposition composition;
    public Object startValue;
    public Object endValue;
    public Interpolator interpolator;
    public Interpolator xInterpolator;
    public Interpolator yInterpolator;
    public float startFrame;
    public Float endFrame;
    public Keyframe2(AnimationComposition animationComposition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.cachedStartProgress = -3.9876458E6f;
        this.cachedEndProgress = -3.9876458E6f;
        this.cachedStartInt = 784923401;
        this.cachedEndInt = 784923401;
        // Float.MIN_VALUE marks a progress that has not been computed yet, so a real progress
        // equal to it would be recomputed on every call.
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = animationComposition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe2(Object obj) {
        this.cachedStartProgress = -3.9876458E6f;
        this.cachedEndProgress = -3.9876458E6f;
        this.cachedStartInt = 784923401;
        this.cachedEndInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = null;
        this.startValue = obj;
        this.endValue = obj;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        // The frame range is made as wide as a float allows, from Float.MIN_VALUE to
        // Float.MAX_VALUE.
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe2() {
    }

    public final float getEndProgress() {
        if (this.composition == null) {
            return 1.0f;
        }
        // The end progress is the start progress plus the keyframe's frame length as a fraction of
        // the composition's length, e.g. composition 0-100, startFrame 20 and endFrame 50 give 0.2
        // + 30/100 = 0.5. A null endFrame gives 1.
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                float startProgress2 = getStartProgress();
                float floatValue = this.endFrame.floatValue();
                float f = this.startFrame;
                AnimationComposition animationComposition = this.composition;
                this.endProgress = (float) (startProgress2 + (double) (floatValue - f) / (animationComposition.endFrame - animationComposition.startFrame));
            }
        }
        return this.endProgress;
    }

    public final float getStartProgress() {
        if (this.composition == null) {
            return 0.0f;
        }
        float cached = this.startProgress;
        if (cached != Float.MIN_VALUE) {
            return cached;
        }
        float frame = this.startFrame;
        AnimationComposition animationComposition = this.composition;
        float compositionStart = animationComposition.startFrame;
        // Example: composition frames 10-110 and startFrame 35 give (35 - 10) / 100 = 0.25. A
        // zero-length composition gives infinity or NaN, and that result is cached too.
        float progress = (frame - compositionStart) / (animationComposition.endFrame - compositionStart);
        this.startProgress = progress;
        return progress;
    }

    /**
     * A keyframe counts as static only when none of the three interpolators is set.
     */
    public final boolean isStaticKeyframe() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
