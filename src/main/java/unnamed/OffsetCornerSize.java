/*
 * RectMeasurer2 that shifts another measurer's result by a fixed offset and clamps it at zero.
 * equals and hashCode both use the wrapped measurer and the offset.
 */
package unnamed;

import android.graphics.RectF;

public final class OffsetCornerSize implements RectMeasurer2 {
    public RectMeasurer2 cornerSize;
    public float offset;

    @Override
    public final float measure(RectF bounds) {
        // With an inner value of 10 and an offset of -15, the sum is -5, so 0 is returned; an
        // offset of 4 gives 14.
        return Math.max(0.0F, this.cornerSize.measure(bounds) + this.offset);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof OffsetCornerSize) {
                OffsetCornerSize that = (OffsetCornerSize)other;
                // The wrapped measurer is compared with equals, so cornerSize must be non-null.
                return this.cornerSize.equals(that.cornerSize) && this.offset == that.offset;
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.cornerSize, this.offset);
    }
}
