package unnamed;

public abstract class MathUtils4 {
    public static float clamp01(float value) {
        return Math.max(0.0f, Math.min(1.0f, value));
    }

    public static void fitPairWithin(int first, int second, int total, int[] out) {
        if (out == null || out.length < 2) {
            return;
        }
        int max = Math.max(0, first);
        int max2 = Math.max(0, second);
        long sum = (long) max + max2;
        if ((sum > total) && total > 0) {
            max = Math.round(max * (total / ((float) sum)));
            max2 = Math.max(0, total - max);
        }
        out[0] = max;
        out[1] = max2;
    }
}
