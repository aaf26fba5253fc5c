package unnamed;

/** Represents a range of text within a paragraph. */
public interface ParagraphRange {
    /** Returns a character offset to the start of the range. */
    public int getOffset();

    /** Returns a character length of the range. */
    public int getLength();

    /** Returns an identifying tag, indicating the type of the range. */
    public int getType();

    /** Returns the index of the paragraph on which the text lies. */
    public int getParagraphIndex();
}
