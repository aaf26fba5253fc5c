/*
 * Builds a rectangle from two longs, each packing two float bit patterns in its high and low 32
 * bits: offset gives left and top, and offset plus size gives right and bottom.
 */
package unnamed;

public abstract class PackedBounds {
    public static final FloatRect unpackBounds(long offset, long size) {
        return new FloatRect(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)), Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)) + Float.intBitsToFloat((int) (offset & 4294967295L)));
    }
}
