package unnamed;

/** Math utilities. */
public abstract class MathUtils2 {
    public static boolean approxEquals(float a, float b) {
        return Math.abs(a - b) < 0.001F;
    }

    /** Clamps the value to the range spanned by the two bounds, in either order. */
    public static int clampInt(int value, int min, int max) {
        int lower;
        int upper;
        if (min > max) {
            lower = max;
            upper = min;
        } else {
            lower = min;
            upper = max;
        }
        int result = value;
        if (value < lower) {
            result = lower;
        } else if (value > upper) {
            result = upper;
        }
        return result;
    }

    /** Clamps the value to the range spanned by the two bounds, in either order. */
    public static long clampLong(long value, long min, long max) {
        long lower;
        long upper;
        if (min > max) {
            lower = max;
            upper = min;
        } else {
            lower = min;
            upper = max;
        }
        long result = value;
        if (value < lower) {
            result = lower;
        } else if (value > upper) {
            result = upper;
        }
        return result;
    }

    public static float lerp(float alpha, float a, float b) {
        float interpolate = StringConcatenator.interpolate(a, alpha, b, alpha);

        return interpolate;
    }

    /** Rounds to two decimal places. */
    public static double roundToTwoDecimals(double decimalValue) {
        double rounded2Decimals = Math.round(decimalValue * 100.0);
        return rounded2Decimals / 100.0;
    }

    /** Clamps the value to the range spanned by the two bounds, in either order. */
    public static float clampFloat(float value, float lower, float upper) {
        float min;
        float max;
        if (lower > upper) {
            min = upper;
            max = lower;
        } else {
            min = lower;
            max = upper;
        }
        float result = value;
        if (value < min) {
            result = min;
        } else if (value > max) {
            result = max;
        }
        return result;
    }

}
