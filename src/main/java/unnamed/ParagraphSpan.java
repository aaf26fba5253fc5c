/*
 * A mutable paragraph range that reports its stored paragraph index, start offset and length
 * through the range getters, always with type 1.
 */
package unnamed;

public final class ParagraphSpan implements ParagraphRange {
    public int paragraphIndex;
    public int offset;
    public int length;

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
        return 1;
    }
}
