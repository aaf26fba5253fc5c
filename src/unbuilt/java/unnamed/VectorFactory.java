package unnamed;

public abstract class VectorFactory {
    /**
     * Repacks the high and low 32-bit float halves of cornerRadius and uses the same packed value
     * for all four slots.
     */
    public static final ColorValue createFromFloats(float left, float top, float right, float bottom, long cornerRadius) {
        float high = Float.intBitsToFloat((int) (cornerRadius >> 32));
        float low = Float.intBitsToFloat((int) (cornerRadius & 4294967295L));
        long highBits = ((long) Float.floatToRawIntBits(high)) << 32;
        long lowBits = Float.floatToRawIntBits(low) & 4294967295L;
        long packed = highBits | lowBits;
        return new ColorValue(left, top, right, bottom, packed, packed, packed, packed);
    }

    /**
     * True only when both halves of the first value match and all four slots hold it, e.g.
     * 0x0000000500000005 everywhere.
     */
    public static final boolean isUniform(ColorValue colorValue) {
        long first = colorValue.packedFirst;
        return (first >>> 32) == (4294967295L & first)
                && first == colorValue.packedSecond
                && first == colorValue.packedThird
                && first == colorValue.packedFourth;
    }
}
