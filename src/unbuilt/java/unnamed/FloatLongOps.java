/*
 * Treats a long as packed float storage. A single value sits in the low 32 bits as raw float bits,
 * while max reads its argument as a pair whose second float is in the high 32 bits. condition
 * picks the axis: true keeps values in the low half, false in the high half. The helpers unpack
 * with toFloat, compute in float and repack.
 */
package unnamed;

public final class FloatLongOps implements LongOps {
    public final Supplier2 condition;

    public FloatLongOps(Supplier2 supplier2) {
        this.condition = supplier2;
    }

    public static long add(long a, long b) {
        // The int bits are sign-extended into the long, so negative results also set the upper
        // half. toFloat masks that half away.
        return Float.floatToRawIntBits(toFloat(a) + toFloat(b));
    }

    @Override // unnamed.LongOps
    public final boolean isBelowHalf(long j) {
        // Float.compare orders NaN above every value, so NaN is never below half.
        return Float.compare(absOf(j), 0.5f) < 0;
    }

    public final long toOffset(long j) {
        float value = toFloat(j);
        // Example: 2.0f with condition false is shifted into the upper 32 bits, and the low half
        // becomes zero bits, which read as 0.0f.
        return ((Boolean) this.condition.get()).booleanValue() ? Float.floatToRawIntBits(value) & 4294967295L : (Float.floatToRawIntBits(value) & 4294967295L) * 4294967296L;
    }

    @Override // unnamed.LongOps
    public final long max(long j) {
        boolean horizontal = (Boolean) this.condition.get();
        int low = (int) (j & 4294967295L);
        float absLow = Math.abs(Float.intBitsToFloat(low));
        int high = (int) (j >> 32);
        float absHigh = Math.abs(Float.intBitsToFloat(high));
        // Example: low 3.0f, high -5.0f with condition true: |3| < |5| and the axis is horizontal,
        // so the result is 0.0f.
        float max = 0.0f;
        // Keeps the component only when its axis dominates
        if (absLow >= absHigh) {
            if (horizontal) {
                max = Float.intBitsToFloat(low);
            }
        } else if (!horizontal) {
            max = Float.intBitsToFloat(high);
        }
        return Float.floatToRawIntBits(max);
    }

    @Override // unnamed.LongOps
    public final long subtract(long a, long b) {
        return Float.floatToRawIntBits(toFloat(a) - toFloat(b));
    }

    public static long scale(long j, float f) {
        return Float.floatToRawIntBits(toFloat(j) * f);
    }

    public static long fromObject(Object obj) {
        return Float.floatToRawIntBits(((Number) obj).floatValue());
    }

    public static Object boxFloat(long j) {
        return Float.valueOf(toFloat(j));
    }

    public static float toFloat(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static float absOf(long j) {
        return Math.abs(toFloat(j));
    }

    public static AnimationResult newAnimationResult() {
        return AnimationStateFactory.create(30, 0.0f, 0.0f);
    }

    public static long signOf(long j) {
        // Gives -1.0f, 0.0f or 1.0f for ordinary values, repacked as bits.
        return Float.floatToRawIntBits(Math.signum(toFloat(j)));
    }
}
