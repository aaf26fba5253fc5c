/*
 * Exposes a SegmentRange's absolute start and end indices through the TextRange interface by
 * delegation.
 */
package unnamed;

public final class TextRangeAdapter implements TextRange {
    public SegmentRange range;

    @Override
    public final int absoluteEndIndex() {
        return this.range.getAbsoluteEndIndex();
    }

    @Override
    public final int absoluteStartIndex() {
        return this.range.getAbsoluteStartIndex();
    }
}
