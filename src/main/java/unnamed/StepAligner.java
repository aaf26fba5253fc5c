/*
 * Snaps an end value onto the step grid anchored at a start value by moving it back towards the
 * start, for ascending ranges with a positive step and descending ranges with a negative step.
 */
package unnamed;

public abstract class StepAligner {
    /**
     * Moves {@code value2} towards {@code value1} so that it lies on the grid of
     * {@code step} that starts at {@code value1}.
     */
    public static int alignEndToStep(int value1, int value2, int step) {
        // A positive step only adjusts ascending ranges, and value2 is returned unchanged when
        // value1 >= value2. Example: 3, 17, 5 gives endMod 2, startMod 3 and pos 4, so the result
        // is 13, which is 10 past 3.
        if (step > 0) {
            if (value1 < value2) {
                int endMod = value2 % step;
                // Java's % keeps the sign of the dividend, so each negative remainder is shifted
                // into the range 0 to step-1.
                if (endMod < 0) endMod += step;
                int startMod = value1 % step;
                if (startMod < 0) startMod += step;

                int pos = (endMod - startMod) % step;
                if (pos < 0) pos += step;

                value2 -= pos;
            }
        } else if (step < 0) {
            // Mirrors the positive case for descending ranges: 17, 3, -5 gives startMod 2, endMod
            // 3 and pos 4, so the result is 7.
            int absStep = -step;
            if (value1 > value2) {
                int startMod = value1 % absStep;
                if (startMod < 0) startMod += absStep;
                int endMod = value2 % absStep;
                if (endMod < 0) endMod += absStep;

                int pos = (startMod - endMod) % absStep;
                if (pos < 0) pos += absStep;

                value2 += pos;
            }
        } else {
            Failures.throwIllegalArgument("Step is zero.");
            value2 = 0;
        }
        return value2;
    }
}
