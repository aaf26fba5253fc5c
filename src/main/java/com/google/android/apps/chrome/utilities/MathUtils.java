package com.google.android.apps.chrome.utilities;

/**
 * Math helpers.
 */
public class MathUtils {
    /**
     * @return {@code value} limited to [{@code min}, {@code max}].
     */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    /**
     * @return {@code value} limited to [{@code min}, {@code max}].
     */
    public static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }
}
