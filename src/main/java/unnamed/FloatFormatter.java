package unnamed;

public abstract class FloatFormatter {
    public static final String formatRounded(float f) {
        // NaN and infinities are handled first because the int cast would turn them into numbers.
        if (Float.isNaN(f)) {
            return "NaN";
        }
        if (Float.isInfinite(f)) {
            return f < 0.0f ? "-Infinity" : "Infinity";
        }
        // The cast truncates toward zero: 2.46 gives 24 with fraction about 0.6, so the result is
        // "2.5".
        int x10 = (int) (f * 10.0f);

        // Part of the scaled value that the integer cast dropped
        float fraction = f * 10 - x10;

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
