/*
 * Clamps a float or int into the range from min to max, inclusive; values already inside come back
 * unchanged.
 */
package unnamed;

public abstract class RangeUtils {
    public static float clampFloat(float value, float min, float max) {
        // Min is tested first, so when min exceeds max a value below min yields min.
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }
        return value;
    }

    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            value = min;
        } else if (value > max) {
            value = max;
        }
        return value;
    }
}
