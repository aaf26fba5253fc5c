/*
 * Does 2D vector arithmetic on vectors packed into a long, with x's float bits in the high 32 bits
 * and y's in the low 32 bits. Each operation unpacks with getX and getY, works per component and
 * repacks through FloatPair2.pack, which must use the same layout for results to read back
 * correctly.
 */
package unnamed;

public abstract class PackedVectorMath {
    /**
     * Dividing by zero follows float rules and gives infinite or NaN components, not an exception.
     */
    public static final long divideVector(long a, float s) {
        return FloatPair2.pack(getX(a) / s, getY(a) / s);
    }

    public static final float dotProduct(long a, long b) {
        return (getX(a) * getX(b)) + (getY(a) * getY(b));
    }

    public static final float getMagnitude(long v) {
        float x = getX(v);
        float y = getY(v);
        return (float) Math.sqrt((x * x) + (y * y));
    }

    public static final float getX(long v) {
        // The shift moves the high 32 bits down and the int cast keeps only them, so sign
        // extension has no effect on the result.
        return Float.intBitsToFloat((int) (v >> 32));
    }

    public static final float getY(long v) {
        // Masking keeps the low 32 bits, and the int cast reinterprets them as float bits.
        return Float.intBitsToFloat((int) (v & 0xFFFFFFFFL));
    }

    public static final long subtractVector(long a, long b) {
        return FloatPair2.pack(getX(a) - getX(b), getY(a) - getY(b));
    }

    public static final long addVector(long a, long b) {
        return FloatPair2.pack(getX(a) + getX(b), getY(a) + getY(b));
    }

    public static final long scaleVector(long a, float s) {
        return FloatPair2.pack(getX(a) * s, getY(a) * s);
    }
}
