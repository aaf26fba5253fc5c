package unnamed;

/**
 * Packs two floats into a long, using the first float as the high 32 bits and
 * the second as the low 32 bits.
 */
public abstract class FloatPacking {
    public static final long packFloats(float high, float low) {
        long highBits = Float.floatToRawIntBits(high);
        long lowBits = Float.floatToRawIntBits(low);
        return (highBits << 32) | (0xFFFFFFFFL & lowBits);
    }
}
