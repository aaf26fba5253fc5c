package unnamed;

public abstract class VectorFactory {
    /**
     * Repacks the high and low 32-bit float halves of j and uses the same packed value for all
     * four slots.
     */
    public static final ColorValue createFromFloats(float f, float f2, float f3, float f4, long j) {
        float high = Float.intBitsToFloat((int) (j >> 32));
        float low = Float.intBitsToFloat((int) (j & 4294967295L));
        long intBits = ((long) Float.floatToRawIntBits(high)) << 32;
        long intBits2 = Float.floatToRawIntBits(low) & 4294967295L;
        long packed = intBits | intBits2;
        return new ColorValue(f, f2, f3, f4, packed, packed, packed, packed);
    }

    /**
     * True only when both halves of the first value match and all four slots hold it, e.g.
     * 0x0000000500000005 everywhere.
     */
    public static final boolean isUniform(ColorValue colorValue) {
        long j = colorValue.packedFirst;
        return (j >>> 32) == (4294967295L & j)
                && j == colorValue.packedSecond
                && j == colorValue.packedThird
                && j == colorValue.packedFourth;
    }
}
