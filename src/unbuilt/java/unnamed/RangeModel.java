/*
 * TextRange whose start, end and anchor come from mutable fields. Its focus is always null, its
 * offset always 0, and it is never reversed.
 */
package unnamed;

public final class RangeModel implements TextRange {
    public int mAnchor;
    public int mStart;
    public int mEnd;

    @Override
    public final int getStart() {
        return this.mStart;
    }

    @Override
    public final boolean isReversed() {
        return false;
    }

    @Override
    public final Integer getAnchor() {
        // Autoboxing mAnchor means this never returns null, unlike getFocus.
        return this.mAnchor;
    }

    @Override
    public final Integer getFocus() {
        return null;
    }

    @Override
    public final int getEnd() {
        return this.mEnd;
    }

    @Override
    public final int getOffset() {
        return 0;
    }
}
