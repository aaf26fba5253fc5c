/*
 * Keyframe animation with no keyframes whose value comes from its value callback.
 */
package unnamed;

import java.util.Collections;

/**
 * Animation that always yields the value callback's result for a fixed target value.
 */
public final class ValueAnimator2 extends KeyframeBase {
    public final Object mTargetValue;

    public ValueAnimator2(KeyframeValueCallback interpolator, Object targetValue) {
        // An empty keyframe list, so values never come from keyframe interpolation.
        super(Collections.emptyList());
        setValueCallback(interpolator);
        mTargetValue = targetValue;
    }

    @Override
    public final float getEndProgress() { return 1.0f; }

    @Override
    public final Object getValue() {
        // Passes the target as both start and end value, 0 as both frame times, and the current
        // progress three times.
        return valueCallback.getValue(0.0f, 0.0f, mTargetValue, mTargetValue, progress, progress, progress);
    }

    @Override
    public final Object getValueAt(Keyframe2 first, float progress) { return getValue(); }

    /**
     * Skips notification until a value callback is set.
     */
    @Override
    public final void notifyListeners() { if (valueCallback != null) super.notifyListeners(); }

    /**
     * Stores progress as given, without clamping to 0..1 and without notifying listeners.
     */
    @Override
    public final void setProgress(float progress) { this.progress = progress; }
}
