/*
 * Quintic interpolator: type 0 gives ease-in input^5, any other type gives ease-out (input-1)^5 +
 * 1, so input 0.5 yields 0.96875.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class TypedInterpolator implements Interpolator {
    public final byte type;

    public TypedInterpolator(byte type) {
        this.type = type;
    }

    @Override
    public final float getInterpolation(float input) {
        if (this.type != 0) {
            float shifted = input - 1.0f;
            return shifted * shifted * shifted * shifted * shifted + 1.0f;
        }
        return input * input * input * input * input;
    }
}
