package com.google.android.apps.chrome.utilities;

/**
 * Small math helpers.
 */
public class MathUtils {
    private MathUtils() {}

    /**
     * @return {@code value} limited to [{@code min}, {@code max}].
     */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }

    /** @return The smooth step 3x^2 - 2x^3 of x in [0, 1]. */
    public static float smoothstep(float x) {
        return x * x * (3 - 2 * x);
    }
}
