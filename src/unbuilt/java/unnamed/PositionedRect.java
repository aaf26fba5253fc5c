/*
 * Immutable rectangle combining position, size, stacking order and a CacheKey anchor. Equality and
 * hashing cover all six fields.
 */
package unnamed;

public final class PositionedRect {
    public final CacheKey anchor;
    public final int height;
    public final int left;
    public final int top;
    public final int width;
    public final int zOrder;

    /**
     * Parameters come in the order width, height, top, left, which differs from the field order,
     * so callers must match this order exactly.
     */
    public PositionedRect(int width, int height, int top, int left, CacheKey anchor, int zOrder) {
        this.width = width;
        this.height = height;
        this.left = left;
        this.top = top;
        this.anchor = anchor;
        this.zOrder = zOrder;
    }

    @Override
    public final boolean equals(Object object0) {
        if(object0 == this) {
            return true;
        }
        if(object0 instanceof PositionedRect) {
            return this.left == ((PositionedRect)object0).left && this.top == ((PositionedRect)object0).top && this.width == ((PositionedRect)object0).width && this.height == ((PositionedRect)object0).height && this.zOrder == ((PositionedRect)object0).zOrder && this.anchor.equals(((PositionedRect)object0).anchor);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 527, which is 17 times 31, and folds in each field by multiplying by 31. The
        // anchor must be non-null, since both equals and hashCode call methods on it.
        return (((((527 + this.left) * 31 + this.top) * 31 + this.width) * 31 + this.height) * 31 + this.zOrder) * 31 + this.anchor.hashCode();
    }

    @Override
    public final String toString() {
        // Produces, for example, "<2, k> (10,20) 30x40" for zOrder 2, anchor k, left 10, top 20,
        // width 30 and height 40.
        return String.format("<%d, %s> (%d,%d) %dx%d", this.zOrder, this.anchor.toString(), this.left, this.top, this.width, this.height);
    }
}
