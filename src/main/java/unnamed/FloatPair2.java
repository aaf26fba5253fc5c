/*
 * Stores two floats as one long: pack puts x's raw bits in the high 32 bits and y's in the low 32,
 * equals and hashCode look only at that long, and toString splits it back the same way.
 */
package unnamed;

/** Pair of floats packed into a single 64 bit value */
public final class FloatPair2 {
    // Packed with Float.floatToRawIntBits, x in 32 most significant bits.
    public long packedValue;

    public static long pack(float x, float y) {
        long xBits = Float.floatToRawIntBits(x);
        long yBits = Float.floatToRawIntBits(y);
        // Masking y's bits stops a negative int's sign extension from overwriting x. For example,
        // y = -0.0f gives 0x80000000 in the low half only.
        return (xBits << 32) | (yBits & 0xffffffffL);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatPair2)) {
            return false;
        }
        FloatPair2 that = (FloatPair2) o;
        // Raw bits are compared, so NaNs with equal bits are equal, while 0.0f and -0.0f are not.
        return packedValue == that.packedValue;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(packedValue).hashCode();
    }

    @Override
    public String toString() {
        long packedValue = this.packedValue;
        float x = Float.intBitsToFloat((int) (packedValue >> 32));
        float y = Float.intBitsToFloat((int) (packedValue & 0xffffffffL));
        return "(" + x + ", " + y + ")";
    }
}
