/*
 * Supplies one constant radius for any rectangle, and bases equality, hashing and text on that
 * radius alone.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedRadiusProvider implements RectMeasurer2 {
    public final float radius;

    public FixedRadiusProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public final float measure(RectF rect) {
        // The rectangle is ignored, so every call returns the same value, even when rect is null.
        return this.radius;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if(this != other) {
            check: {
                if(other instanceof FixedRadiusProvider) {
                    // Uses primitive ==, so a NaN radius never matches another provider; only the
                    // identity check above makes such an instance equal itself.
                    if(this.radius == ((FixedRadiusProvider)other).radius) {
                        result = true;
                        break check;
                    }
                }

                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Boxing to Float and hashing a one-element array gives 31 + Float.hashCode(radius).
        Object boxedRadius = this.radius;
        return Arrays.hashCode(new Object[]{boxedRadius});
    }

    @Override
    public final String toString() {
        // Concatenating with "" uses Float's text form, so a radius of 4 prints as 4.0.
        return this.radius + "";
    }
}
