/*
 * Immutable padding with start, top, end and bottom values; start and end are resolved to left and
 * right by text direction, and equality compares each side through DpFormatter.areEqual.
 */
package unnamed;

public final class PaddingValuesImpl implements ScaleRange
{
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    
    public PaddingValuesImpl(final float start, final float top, final float end, final float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // All four sides must be zero or more; a negative side makes the constructor throw, after
        // the fields have already been assigned.
        if (start >= 0.0f && top >= 0.0f && end >= 0.0f && bottom >= 0.0f) {
            return;
        }
        ComposeErrors.throwIllegalArgument("Padding must be non-negative");
        throw null;
    }
    
    @Override
    public final float getBottom() {
        return this.bottom;
    }
    
    @Override
    public final float getLeft(final TextDirection textDirection) {
        // With start 4 and end 8, Ltr gives left 4 and any other direction gives left 8.
        return textDirection == TextDirection.Ltr ? this.start : this.end;
    }
    
    @Override
    public final float getRight(final TextDirection textDirection) {
        // Mirror of getLeft: with start 4 and end 8, Ltr gives right 8 and any other direction
        // gives right 4.
        return textDirection == TextDirection.Ltr ? this.end : this.start;
    }
    
    @Override
    public final float getTop() {
        return this.top;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof PaddingValuesImpl && DpFormatter.areEqual(this.start, ((PaddingValuesImpl)o).start) && DpFormatter.areEqual(this.top, ((PaddingValuesImpl)o).top) && DpFormatter.areEqual(this.end, ((PaddingValuesImpl)o).end) && DpFormatter.areEqual(this.bottom, ((PaddingValuesImpl)o).bottom);
    }
    
    @Override
    public final int hashCode() {
        // Combines the sides with multiplier 31 in start, top, end, bottom order; int overflow
        // just wraps around.
        return ((Float.hashCode(this.start) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.end)) * 31 + Float.hashCode(this.bottom);
    }
    
    @Override
    public final String toString() {
        // Output reads PaddingValues(start=…, top=…, end=…, bottom=…), with each value formatted
        // by DpFormatter.
        final StringBuilder sb = new StringBuilder("PaddingValues(start=");
        sb.append(DpFormatter.format(this.start));
        sb.append(", top=");
        sb.append(DpFormatter.format(this.top));
        sb.append(", end=");
        sb.append(DpFormatter.format(this.end));
        sb.append(", bottom=");
        sb.append(DpFormatter.format(this.bottom));
        sb.append(")");
        return sb.toString();
    }
}
