/*
 * Float rectangle with public mutable edges that can be narrowed to an overlap, shifted by a
 * packed offset and tested for emptiness.
 */
package unnamed;

public final class MutableRect {
    public float bottom;
    public float left = 0.0f;
    public float top = 0.0f;
    public float right = 0.0f;

    /**
     * Keeps the larger left and top and the smaller right and bottom, so the result is the overlap
     * of both rectangles; disjoint inputs leave left at or past right, or top at or past bottom,
     * which isEmpty reports.
     */
    public final void union(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public final boolean isEmpty() {
        float left = this.left;
        float right = this.right;
        float top = this.top;
        float bottom = this.bottom;

        // Each comparison is -1, 0 or 1, and its complement has the sign bit set only for 0 or 1,
        // so the shifted OR is 1 when left >= right or top >= bottom; e.g. left 5 and right 5 give
        // ~0 = -1, which counts as empty.
        return (
                ~((left > right) ? 1 : ((left == right) ? 0 : -1)) |
                        ~((top > bottom) ? 1 : ((top == bottom) ? 0 : -1))) >>> 31 ==
                1;
    }

    /**
     * The high 32 bits hold the float bits of dx and the low 32 bits hold those of dy.
     */
    public final void translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));

        this.left += dx;
        this.top += dy;
        this.right += dx;
        this.bottom += dy;
    }

    @Override
    public final String toString() {
        return "MutableRect(" + FloatFormatter.formatRounded(this.left) + ", " + FloatFormatter.formatRounded(this.top) + ", " + FloatFormatter.formatRounded(this.right) + ", " + FloatFormatter.formatRounded(this.bottom) + ")";
    }
}
