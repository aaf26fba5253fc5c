package unnamed;

public abstract class FloatPairUtils {
    // Subtracts f from both packed floats, clamping each at zero.
    public static final long subtractClamped(long j, float f) {
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        float max = Math.max(0.0f, intBitsToFloat - f);
        float max2 = Math.max(0.0f, intBitsToFloat2 - f);
        return (Float.floatToRawIntBits(max2) & 4294967295L) | ((long) Float.floatToRawIntBits(max) << 32);
    }
}
