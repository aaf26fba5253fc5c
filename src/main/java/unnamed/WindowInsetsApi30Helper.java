/*
 * Static one-call wrappers over window insets APIs added in Android 11 (API 30): system bar
 * appearance, insets animations and insets builder fields.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsApi30Helper {
    public static void noop() {
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController, int i) {
        // The second argument is the mask, so only that one appearance bit changes. Passing 16
        // sets it, passing 0 clears it, and other appearance flags keep their state.
        windowInsetsController.setSystemBarsAppearance(i, 16);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController, int i) {
        // Works like setLightNavigationBars but with mask 8, so i of 8 sets the bit and 0 clears
        // it.
        windowInsetsController.setSystemBarsAppearance(i, 8);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void setVisibleType(WindowInsets.Builder builder, int i) {
        builder.setVisible(i, true);
    }

    public static void setInsetsType(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }
}
