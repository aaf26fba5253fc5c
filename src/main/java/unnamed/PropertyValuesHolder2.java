/*
 * Holds a named float animation property whose values become evenly spaced keyframes in a
 * SampleSeries, with currentKeyframes pointing at that set. keyframeSet must be assigned, normally
 * through setFloatValues, before clone or toString is called, because both dereference it.
 */
package unnamed;

import android.util.Log;

public final class PropertyValuesHolder2 implements Cloneable {
    public String propertyName;
    public Class valueType;
    public SampleSeries keyframeSet;
    public Object[] values;
    public SampleSeries currentKeyframes;
    public FloatFloatFloatMapper evaluator;
    public float fraction;

    @Override
    public final PropertyValuesHolder2 clone() {
        PropertyValuesHolder2 newPVH;
        try {
            newPVH = (PropertyValuesHolder2) super.clone();
            newPVH.propertyName = this.propertyName;
            // The copy gets its own keyframe set, while the evaluator object is shared with the
            // original.
            newPVH.keyframeSet = this.keyframeSet.clone();
            newPVH.evaluator = this.evaluator;
        } catch (CloneNotSupportedException e) {
            newPVH = null;
        }
        // currentKeyframes is repointed to the copy's own set, because the shallow super.clone
        // left it pointing at the original's.
        newPVH.currentKeyframes = newPVH.keyframeSet;
        return newPVH;
    }

    public final void setFloatValues(float... values) {
        boolean hasNan = false;
        this.valueType = Float.TYPE;
        int len = values.length;
        // At least two keyframes are always made, so a single value still gets a start and an end.
        FloatSpec[] keyframes = new FloatSpec[Math.max(len, 2)];
        // A single value gives a start keyframe at fraction 0 with no value and an end keyframe at
        // 1 carrying the value.
        if (len == 1) {
            keyframes[0] = new FloatSpec(0.0f);
            keyframes[1] = new FloatSpec(1.0f, values[0]);
            if (Float.isNaN(values[0])) {
                hasNan = true;
            }
        } else {
            keyframes[0] = new FloatSpec(0.0f, values[0]);
            // Values are spread evenly: with 3 values the fractions are 0, 0.5 and 1. An empty
            // array reaches values[0] and throws ArrayIndexOutOfBoundsException.
            for (int i = 1; i < len; i++) {
                keyframes[i] = new FloatSpec((float) i / (len - 1), values[i]);
                if (Float.isNaN(values[i])) {
                    hasNan = true;
                }
            }
        }
        // NaN values are only logged and stay in the keyframes.
        if (hasNan) {
            Log.w("Animator", "Bad value (NaN) in float animator");
        }
        this.keyframeSet = new SampleSeries(keyframes);
        this.currentKeyframes = this.keyframeSet;
    }

    @Override
    public final String toString() {
        return this.propertyName + ": " + this.keyframeSet.toString();
    }
}
