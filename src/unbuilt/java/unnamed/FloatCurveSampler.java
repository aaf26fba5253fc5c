/*
 * Describes a float curve sampled against a long time from begin, change and duration. Its
 * defaults wrap the curve in a VectorSpringAnimation and read the derivative at the time timeAt
 * returns.
 */
package unnamed;

public interface FloatCurveSampler extends StateValue2 {
    @Override
    default BlendFunction wrap(d2u animationSpec) {
        return new VectorSpringAnimation(this);
    }

    float valueAt(long time, float begin, float change, float duration);

    float derivativeAt(long time, float begin, float change, float duration);

    long timeAt(float begin, float change, float duration);

    /** Derivative at the time that {@link #timeAt} gives for the same arguments. */
    default float interpolate(float begin, float change, float duration) {
        long time = this.timeAt(begin, change, duration);
        return derivativeAt(time, begin, change, duration);
    }
}
