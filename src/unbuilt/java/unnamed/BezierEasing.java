/*
 * Evaluates a fixed cubic Bezier easing curve by table lookup. The static block fills sampleTable
 * once with the curve's y at x = i/100, and lookupEasing interpolates linearly between
 * neighbouring entries, returning the value and the local slope.
 */
package unnamed;

public abstract class BezierEasing {
    public static final float[] sampleTable = new float[101];

    // Precomputes the curve at 100 evenly spaced inputs by bisection on the curve parameter.
    static {
        // lowT carries over between iterations: targets rise with i and the curve's x rises with
        // t, so the previous solution is a valid lower bound for the next search.
        float lowT = 0.0F;
        float lowY = 0.0F;
        for (int i = 0; i < 100; i++) {
            float target = i / 100.0F;
            float high = 1.0F;
            float mid;
            float oneMinusMid;
            float coeff;
            float cube;
            while (true) {
                mid = (high - lowT) / 2.0F + lowT;
                oneMinusMid = 1.0F - mid;
                coeff = mid * 3.0F * oneMinusMid;
                cube = mid * mid * mid;
                float sample = (0.175F * oneMinusMid + 0.35000002F * mid) * coeff + cube;
                if (Math.abs(sample - target) < 1e-05) {
                    break;
                }
                if (sample > target) {
                    high = mid;
                } else {
                    lowT = mid;
                }
            }
            // Stores y at the found parameter. In Bezier form, the x control points are 0.175 and
            // 0.35 and the y control points are 0.5 and 1.
            sampleTable[i] = coeff * (0.500000F * oneMinusMid + mid) + cube;
            float upper = 1.0F;
            while (true) {
                mid = (upper - lowY) / 2.0F + lowY;
                oneMinusMid = 1.0F - mid;
                float sample = mid * 3.0F * oneMinusMid * (oneMinusMid * 0.500000F + mid) + mid * mid * mid;
                if (Math.abs(sample - target) < 1e-05) {
                    break;
                }
                if (sample > target) {
                    upper = mid;
                } else {
                    lowY = mid;
                }
            }
        }
        // Entry 100 is set exactly so that an input of 1 maps to 1 with no bisection error.
        sampleTable[100] = 1.0F;
    }

    public static EasingSample lookupEasing(float x) {
        float slope = 0.0F;
        float value = 1.0F;
        float clamped = MathUtil.clamp(x, 0.0F, 1.0F);
        // Example: x = 0.257 gives index 25, so the value lies between entries 25 and 26 at weight
        // 0.7, and the slope is their difference times 100.
        int index = (int) (100.0F * clamped);
        // Index 100, an input of 1 after clamping, has no next entry, so the defaults apply: value
        // 1 and slope 0.
        if (index < 100) {
            float base = index / 100.0F;
            int next = index + 1;
            float[] table = sampleTable;
            float lowValue = table[index];
            slope = (table[next] - lowValue) / (next / 100.0F - base);
            value = (clamped - base) * slope + lowValue;
        }
        EasingSample result = new EasingSample();
        result.value = value;
        result.velocity = slope;
        return result;
    }
}
