/*
 * Wraps a packed long that holds two floats, x in the high 32 bits and y in the low 32 bits. It
 * compares by value and formats the pair as readable dp text.
 */
package unnamed;

public final class DpOffset {
    public long packedValue;

    public static String formatDpOffset(long packedValue) {
        // 9205357640488583168L is the packed value of an unspecified offset.
        if (packedValue != 9205357640488583168L) {
            // Adding 0.0f turns -0.0 into 0.0, so it prints without a sign. For example, the
            // packed value 0x3F80000040000000 decodes to x 1.0 and y 2.0.
            return "(" + DpFormatter.toDpString(Float.intBitsToFloat((int) (packedValue >> 32)) + 0.0f) + ", " + DpFormatter.toDpString(Float.intBitsToFloat((int) (packedValue & 0xFFFFFFFFL)) + 0.0f) + ")";
        }
        return "DpOffset.Unspecified";
    }

    @Override
    public final boolean equals(Object other) {
        // Equality compares the raw packed bits, so the float halves are not compared as numbers.
        long value = packedValue;
        if (!(other instanceof DpOffset)) {
            return false;
        }
        return value == ((DpOffset) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return formatDpOffset(packedValue);
    }
}
