/*
 * Joins two ints into a long, high bits then low, and converts it.
 */
package unnamed;

public final class PackedIdSupplier implements Supplier2 {
    public IntPair6 packed;

    @Override
    public Object getId() {
        IntPair6 p = this.packed;

        int high = p.high;
        int low = p.low;

        // Masking stops a negative low value, such as -1, from filling the upper 32 bits.
        long bits = ((long) high << 32) | (low & 0xffffffffL);

        return ColorToLong.toColor(bits);
    }
}
