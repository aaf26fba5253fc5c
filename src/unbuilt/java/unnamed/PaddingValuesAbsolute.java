/*
 * Immutable padding with four fixed sides that implements ScaleRange. Start and end widths return
 * left and right whatever the layout direction, getMinScale returns bottom and getMaxScale returns
 * top. The constructor rejects negative or NaN sides, equality compares the sides through
 * DpFormatter.areEqual, and toString prints each side through DpFormatter.format.
 */
package unnamed;

public final class PaddingValuesAbsolute implements ScaleRange {

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public PaddingValuesAbsolute(float l, float t, float r, float b) {
        left = l;
        top = t;
        right = r;
        bottom = b;
        // Rejects any negative or NaN value.
        if ((~(l > 0.0f ? 1 : (l == 0.0f ? 0 : -1)) & ~(t > 0.0f ? 1 : (t == 0.0f ? 0 : -1))
                & ~(r > 0.0f ? 1 : (r == 0.0f ? 0 : -1)) & ~(b > 0.0f ? 1 : (b == 0.0f ? 0 : -1))) >= 0) {
            // The test maps each side to 1, 0 or -1, with NaN giving -1, and complements it to -2,
            // -1 or 0. The AND stays negative only when no side gave -1. For example, sides 1, 0,
            // 2, 3 give -2 & -1 & -2 & -2 = -2 and pass, while a -1 side adds a 0 and lands here.
            ErrorUtils.throwIllegalArgument("Padding must be non-negative");
            throw null;
        }
    }

    @Override // unnamed.ScaleRange
    public final float getMinScale() {
        return bottom;
    }

    @Override // unnamed.ScaleRange
    public final float getStartWidth(bse layoutDirection) {
        return left;
    }

    @Override // unnamed.ScaleRange
    public final float getEndWidth(bse layoutDirection) {
        return right;
    }

    @Override // unnamed.ScaleRange
    public final float getMaxScale() {
        return top;
    }

    @Override
    public final boolean equals(Object obj) {
        // The class is final, so instanceof matches only this exact type, which keeps equals
        // symmetric.
        if (!(obj instanceof PaddingValuesAbsolute)) {
            return false;
        }

        PaddingValuesAbsolute that = (PaddingValuesAbsolute) obj;
        return DpFormatter.areEqual(this.left, that.left) &&
                DpFormatter.areEqual(this.top, that.top) &&
                DpFormatter.areEqual(this.right, that.right) &&
                DpFormatter.areEqual(this.bottom, that.bottom);
    }

    @Override
    public final int hashCode() {
        // Folds the sides in the order left, top, right, bottom with multiplier 31, that is
        // ((left*31 + top)*31 + right)*31 + bottom.
        return Float.hashCode(bottom) + ((Float.hashCode(right) + ((Float.hashCode(top) + (Float.hashCode(left) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PaddingValues.Absolute(left=" + DpFormatter.format(left) +
                ", top=" + DpFormatter.format(top) +
                ", right=" + DpFormatter.format(right) +
                ", bottom=" + DpFormatter.format(bottom) + ")";
    }
}
