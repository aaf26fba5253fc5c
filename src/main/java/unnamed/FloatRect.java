/*
 * Immutable axis-aligned rectangle with float edges. Its geometry helpers either return a new
 * rectangle (translate, intersect, translatePacked) or pack two floats into one long. A packed
 * long holds the first float's raw bits in the high 32 bits and the second float's bits in the low
 * 32 bits, which is the layout translatePacked unpacks. Equality and hashing go through
 * Float.compare and Float.hashCode, so NaN equals NaN and 0.0 differs from -0.0.
 */
package unnamed;

public final class FloatRect {

    /**
     * Shared all-zero rectangle; isEmpty reports it as empty because left equals right.
     */
    public static final FloatRect ZERO = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Packs the center point as two float bit patterns: x in the high 32 bits, y in the low 32 bits.
    public final long center() {
        float right = this.right;
        float left = this.left;
        float bottom = this.bottom;
        float top = this.top;
        // The midpoint is left plus half the width; for example, left 10 and right 30 give 10 + 10
        // = 20.
        float h = left + ((right - left) / 2.0f);
        float vc = top + ((bottom - top) / 2.0f);
        int hi = Float.floatToRawIntBits(h);
        long hHigh = (long) hi << 32;
        int li = Float.floatToRawIntBits(vc);
        // Masking keeps only the low 32 bits; without it, sign extension of a negative y's bits
        // would overwrite x in the high half.
        long vcLow = (long) li & 0xFFFFFFFFL;
        return hHigh | vcLow;
    }

    /**
     * Returns the smaller of the absolute width and height, so inverted edges still give a
     * non-negative value; for example, width 10 and height -4 give 4.
     */
    public final float minDimension() {
        float right = this.right;
        float left = this.left;
        float width = Float.valueOf(right - left).floatValue();
        float firstVal = Math.abs(width);
        float bottom = this.bottom;
        float top = this.top;
        float height = Float.valueOf(bottom - top).floatValue();
        float secondVal = Math.abs(height);
        return Math.min(firstVal, secondVal);
    }

    /**
     * Packs the signed width (high bits) and height (low bits). No absolute value is taken, so
     * inverted edges give negative components.
     */
    public final long size() {
        float right = this.right;
        float left = this.left;
        float bottom = this.bottom;
        float top = this.top;
        float w = right - left;
        float h = bottom - top;
        int wi = Float.floatToRawIntBits(w);
        long wHigh = (long) wi << 32;
        int hi = Float.floatToRawIntBits(h);
        long hLow = (long) hi & 0xFFFFFFFFL;
        return wHigh | hLow;
    }

    /**
     * Packs the left/top corner in the same high/low layout as center and size.
     */
    public final long topLeftPacked() {
        float topLeftX = this.left;
        float topLeftY = this.top;
        int xi = Float.floatToRawIntBits(topLeftX);
        long high = (long) xi << 32;
        int yi = Float.floatToRawIntBits(topLeftY);
        long low = (long) yi & 0xFFFFFFFFL;
        return high | low;
    }

    public final FloatRect translate(float offsetX, float offsetY) {
        return new FloatRect(this.left + offsetX, this.top + offsetY, this.right + offsetX, this.bottom + offsetY);
    }

    /**
     * Returns the overlap of the two rectangles. If they do not overlap, the result has left >
     * right or top > bottom, which isEmpty reports as empty. For example, (0,0,10,10) with
     * (5,5,20,20) gives (5,5,10,10).
     */
    public final FloatRect intersect(FloatRect other) {
        float otherLeft = other.left;
        float otherTop = other.top;
        float otherRight = other.right;
        float otherBottom = other.bottom;
        float newLeft = Math.max(this.left, otherLeft);
        float newTop = Math.max(this.top, otherTop);
        float newRight = Math.min(this.right, otherRight);
        float newBottom = Math.min(this.bottom, otherBottom);
        return new FloatRect(newLeft, newTop, newRight, newBottom);
    }

    public final boolean equals(Object other) {
        boolean isSame = false;
        if (this == other) {
            isSame = true;
        } else {
            boolean isInstance = other instanceof FloatRect;
            if (isInstance) {
                FloatRect rect = (FloatRect) other;
                int cL = Float.compare(this.left, rect.left);
                if (cL == 0) {
                    int cT = Float.compare(this.top, rect.top);
                    if (cT == 0) {
                        int cR = Float.compare(this.right, rect.right);
                        if (cR == 0) {
                            int cB = Float.compare(this.bottom, rect.bottom);
                            if (cB == 0) {
                                isSame = true;
                            }
                        }
                    }
                }
            }
        }
        return isSame;
    }

    /**
     * Combines the edge hashes in left, top, right, bottom order with multiplier 31. This stays
     * consistent with equals, since both work from the float bit patterns.
     */
    public final int hashCode() {
        float l = this.left;
        float t = this.top;
        float r = this.right;
        float b = this.bottom;
        int hL = Float.hashCode(l);
        int hT = Float.hashCode(t);
        int hR = Float.hashCode(r);
        int hB = Float.hashCode(b);
        int result = hL * 31;
        result += hT;
        result *= 31;
        result += hR;
        result = (result * 31) + hB;
        return result;
    }

    // Empty when left >= right or top >= bottom; a NaN comparison counts as not empty.
    public final boolean isEmpty() {
        float l = this.left;
        float r = this.right;
        float t = this.top;
        float b = this.bottom;
        // Three-way compare yielding 1, 0 or -1; any comparison involving NaN falls through to -1.
        int cLR = l > r ? 1 : l == r ? 0 : -1;
        int cTB = t > b ? 1 : t == b ? 0 : -1;
        // ~x has its sign bit set exactly when x is 0 or 1, so the OR is negative when either axis
        // is collapsed or inverted. For example, l=5 and r=5 give cLR 0, ~0 = -1, sign 1, so the
        // rectangle is empty.
        int mask = ~cLR | ~cTB;
        int sign = mask >>> 31;
        return (sign & 1) != 0;
    }

    /**
     * Renders as Rect.fromLTRB(l, t, r, b), with each edge passed through
     * FloatFormatter.formatRounded.
     */
    public final String toString() {
        String l = FloatFormatter.formatRounded(this.left);
        String t = FloatFormatter.formatRounded(this.top);
        String r = FloatFormatter.formatRounded(this.right);
        String b = FloatFormatter.formatRounded(this.bottom);
        StringBuilder sb = new StringBuilder("Rect.fromLTRB(");
        return sb.append(l).append(", ").append(t).append(", ").append(r).append(", ").append(b).append(')').toString();
    }

    /**
     * Offsets every edge by a packed (x, y) pair in the layout that center, size and topLeftPacked
     * produce; the result equals translate on the unpacked floats.
     */
    public final FloatRect translatePacked(long viewportRect) {
        float left = this.left;
        // The (int) cast keeps only the low 32 bits of the shifted value, and those are exactly
        // the original high half.
        int hi = (int) (viewportRect >> 32);
        float hiFloat = Float.intBitsToFloat(hi);
        float newLeft = left + hiFloat;
        float top = this.top;
        int lo = (int) (viewportRect & 0xFFFFFFFFL);
        float loFloat = Float.intBitsToFloat(lo);
        float newTop = top + loFloat;
        float right = this.right;
        int hi2 = (int) (viewportRect >> 32);
        float hiFloat2 = Float.intBitsToFloat(hi2);
        float newRight = right + hiFloat2;
        float bottom = this.bottom;
        int lo2 = (int) (viewportRect & 0xFFFFFFFFL);
        float loFloat2 = Float.intBitsToFloat(lo2);
        float newBottom = bottom + loFloat2;
        return new FloatRect(newLeft, newTop, newRight, newBottom);
    }
}
