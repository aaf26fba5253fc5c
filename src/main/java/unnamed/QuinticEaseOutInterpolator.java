/*
 * Eases out with (t - 1)^5 + 1, moving fast at first and slowly near the end; for example, 0.5
 * maps to 0.96875.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuinticEaseOutInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float input) {
        float shifted = input - 1.0f;
        return (shifted * shifted * shifted * shifted * shifted) + 1.0f;
    }
}
