/*
 * Static helpers that clamp a float into 0 to 1 and scale two non-negative sizes down so their sum
 * fits a total.
 */
package unnamed;

public abstract class MathUtils4 {
    public static float clamp01(float value) {
        return Math.max(0.0f, Math.min(1.0f, value));
    }

    public static void fitPairWithin(int first, int second, int total, int[] out) {
        if (out == null || out.length < 2) {
            return;
        }
        int firstSize = Math.max(0, first);
        int secondSize = Math.max(0, second);
        long sum = (long) firstSize + secondSize;
        if ((sum > total) && total > 0) {
            // The first size takes its share of the total and the second takes the rest, so
            // rounding never overshoots: 60 and 40 into 50 give 30 and 20.
            firstSize = Math.round(firstSize * (total / ((float) sum)));
            secondSize = Math.max(0, total - firstSize);
        }
        out[0] = firstSize;
        out[1] = secondSize;
    }
}
