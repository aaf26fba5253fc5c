package unnamed;

/** Wrapper for a packed long holding a width and a height as float bits. */
public final class PackedSize {

    public long packedValue;

    public static final PackedSize create(long packedValue) {
        PackedSize size = new PackedSize();
        size.packedValue = packedValue;
        return size;
    }

    /**
     * Sizes are compared bit for bit, so 0.0 and -0.0 count as different.
     */
    public static final boolean packedEquals(long packedSize1, long packedSize2) {
        return packedSize1 == packedSize2;
    }

    /** Returns the smaller of the absolute width and height. */
    public static final float minDimension(long $this) {
        // The 0x7FFFFFFF mask clears each float's sign bit, giving absolute values. For example,
        // width -3 and height 2 yield 2.
        float width = Float.intBitsToFloat((int) ($this >> 32 & 0x7FFFFFFFL));
        float height = Float.intBitsToFloat((int) ($this & 0x7FFFFFFFL));
        return Math.min(width, height);
    }

    /** Returns whether the size is unspecified or has no positive width or height. */
    public static final boolean isEmptySize(long $this) {
        float width = Float.intBitsToFloat((int) ($this >> 32));
        float height = Float.intBitsToFloat((int) ($this & 0xFFFFFFFFL));
        // The constant is the value packedToString prints as Size.Unspecified, and it counts as
        // empty here. The non-short-circuit | evaluates every operand.
        return $this == 9205357640488583168L | width <= 0.0F | height <= 0.0F;
    }

    /** The size in a short textual form for debugging purposes. */
    public static String packedToString(long packed) {
        if (packed == 9205357640488583168L) return "Size.Unspecified";
        float width = Float.intBitsToFloat((int) (packed >> 32));
        float height = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
        return "Size(" +
                FloatFormatter.formatRounded(width) +
                ", " +
                FloatFormatter.formatRounded(height) +
                ")";
    }

    @Override
    public final boolean equals(Object obj) {
        long value = this.packedValue;
        if (!(obj instanceof PackedSize)) {
            return false;
        }
        return value == ((PackedSize) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        long packedValue = this.packedValue;
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        long packedValue = this.packedValue;
        return packedToString(packedValue);
    }
}
