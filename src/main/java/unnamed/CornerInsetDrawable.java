/*
 * Computes padding insets for a drawable with rounded corners: with corner padding on, the radius
 * times 1 - cos 45° is added, so radius 10 and inset 4 give about 6.93.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class CornerInsetDrawable extends Drawable {
    // 0.2928932188134524 is 1 - cos(45 degrees).
    public static float computeCornerInset(float inset, float cornerRadius, boolean addCornerPadding) {
        if (addCornerPadding) {
            return (float) (0.2928932188134524 * cornerRadius + inset);
        }
        return inset;
    }

    public static float computeScaledCornerInset(float inset, float cornerRadius, boolean addCornerPadding) {
        // Only the inset is scaled by 1.5 before the corner term is added; inset 4 becomes 6, plus
        // about 2.93 for radius 10, giving about 8.93.
        float scaledInset = inset * 1.5f;
        if (addCornerPadding) {
            return (float) (0.2928932188134524 * cornerRadius + scaledInset);
        }
        return scaledInset;
    }
}
