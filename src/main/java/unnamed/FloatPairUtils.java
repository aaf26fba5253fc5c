/*
 * Treats a long as two floats, the high 32 bits first and the low 32 bits second, and moves both
 * toward zero by the same amount.
 */
package unnamed;

public abstract class FloatPairUtils {
    // Subtracts amount from both packed floats, clamping each at zero.
    public static final long subtractClamped(long packed, float amount) {
        float first = Float.intBitsToFloat((int) (packed >> 32));
        float second = Float.intBitsToFloat((int) (packed & 4294967295L));
        float clampedFirst = Math.max(0.0f, first - amount);
        float clampedSecond = Math.max(0.0f, second - amount);
        // Masking the low half keeps a negative float's sign-extended bits from overwriting the
        // high half.
        return (Float.floatToRawIntBits(clampedSecond) & 4294967295L) | ((long) Float.floatToRawIntBits(clampedFirst) << 32);
    }
}
