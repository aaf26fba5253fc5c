/*
 * Curve node whose value is its interpolator applied to the current value of the "default_input"
 * input; the long argument is not used.
 */
package unnamed;

import android.view.animation.BaseInterpolator;

public final class InterpolatorCurve extends CurveNode {
    public BaseInterpolator interpolator;

    @Override
    public final float computeValue(long defaultValue) {
        float input = getInput("default_input").value;
        return this.interpolator.getInterpolation(input);
    }
}
