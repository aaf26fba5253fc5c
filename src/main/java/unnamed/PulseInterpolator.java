/*
 * Shapes a pulse from the wrapped interpolator. It ramps up over inputs 0–0.2, holds 1 until 0.6,
 * then runs in reverse over the last 0.4.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public final class PulseInterpolator implements Interpolator {
    public Interpolator interpolator;

    @Override
    public final float getInterpolation(float input) {
        TimeInterpolator interpolator = this.interpolator;
        double input2 = input;
        if (input2 < 0.2d) return interpolator.getInterpolation(input / 0.2f);
        if (input2 < 0.6d) return 1.0f;
        // For example, input 0.8 gives (0.8-0.6)/0.4 = 0.5, so the result is interpolation(0.5);
        // input 1 gives interpolation(0).
        return interpolator.getInterpolation(1.0f - ((input - 0.6f) / 0.4f));
    }
}
