package unnamed;

/**
 * Packs two floats into a long, using the first float as the high 32 bits and
 * the second as the low 32 bits.
 */
public abstract class FloatPacking {
    public static final long packFloats(float high, float low) {
        long high_bits = Float.floatToRawIntBits(high);
        long low_bits = Float.floatToRawIntBits(low);
        return (high_bits << 32) | (0xFFFFFFFFL & low_bits);
    }
}
