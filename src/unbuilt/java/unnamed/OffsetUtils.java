package unnamed;

/** Utility methods for packed offset values. */
public abstract class OffsetUtils {
    static {
        // Both instances are created when the class loads and then discarded.
        new OffsetTransform(3, null, (byte) 0);
        new OffsetTransform(3, null, (byte) 1);
    }

    /** Returns the given packed offset with each NaN component replaced by 0. */
    public static long replaceNaNWithZero(long n) {
        // Example: (NaN, 2.5) becomes (0, 2.5). Infinities are kept as they are.
        float x = !(Float.isNaN(FloatPacker.getX(n))) ? (FloatPacker.getX(n)) : 0.0f;
        float y = !(Float.isNaN(FloatPacker.getY(n))) ? (FloatPacker.getY(n)) : 0.0f;
        n = FloatPacking.packFloats(x, y);
        return n;
    }
}
