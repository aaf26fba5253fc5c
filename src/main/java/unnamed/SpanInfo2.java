/*
 * Mutable record of a range within a paragraph, exposed through the ParagraphRange getters.
 * getType widens the byte field to int, so a negative byte stays negative.
 */
package unnamed;

public final class SpanInfo2 implements ParagraphRange {
    public int paragraphIndex;
    public int offset;
    public int length;
    public byte type;

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final int getParagraphIndex() {
        return this.paragraphIndex;
    }

    @Override
    public final int getType() {
        return this.type;
    }
}
