package unnamed;

public abstract class FloatFormatter {
    public static final String formatRounded(float value) {
        // NaN and infinities are handled first because the int cast would turn them into numbers.
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0f ? "-Infinity" : "Infinity";
        }
        // The cast truncates toward zero: 2.46 gives 24 with fraction about 0.6, so the result is
        // "2.5".
        int x10 = (int) (value * 10.0f);

        // Part of the scaled value that the integer cast dropped
        float fraction = value * 10 - x10;

        // If fraction is >= 0.5, round up
        if (fraction >= 0.5f) {
            x10++;
        } else if (fraction <= -0.5f) {
            x10--;
        }

        // Divide by 10 to get the value rounded to one decimal place
        return String.valueOf(x10 / 10.0f);
    }
}
