/*
 * Builds IntPair6 rectangles either from two packed longs or by rounding a FloatRect's edges.
 */
package unnamed;

public abstract class RectUtils
{
    // Both values pack two ints: high 32 bits first, low 32 bits second.
    public static final IntPair6 fromPackedRect(long offset, long size) {
        int left;
        int top;
        // Size is added to the offset to get right and bottom. For example, offset (10,20) and
        // size (30,40) give 10, 20, 40, 60.
        return new IntPair6(
                left = (int) (offset >> 32),
                top = (int) (offset & 0xffffffffL),
                (int) (size >> 32) + left,
                (int) (size & 0xffffffffL) + top);
    }

    public static final
    IntPair6 roundRect(FloatRect rect) {
        return new IntPair6(
                Math.round(rect.left),
                Math.round(rect.top),
                Math.round(rect.right),
                Math.round(rect.bottom));
    }
}
