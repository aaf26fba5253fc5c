/*
 * Returns the smaller of two per-axis ratios b/a, where each long packs two floats as raw bits,
 * one in the high 32 bits and one in the low 32 bits.
 */
package unnamed;

public abstract class ScaleUtils {
    public static final float minScaleRatio(long a, long b) {
        return Math.min(Float.intBitsToFloat((int) (b >> 32)) / Float.intBitsToFloat((int) (a >> 32)), Float.intBitsToFloat((int) (b & 4294967295L)) / Float.intBitsToFloat((int) (a & 4294967295L)));
    }
}
