/*
 * A mutable holder of a paragraph index, an offset and a length, with no methods.
 */
package unnamed;

public final class TextPosition {
    public int paragraphIndex;
    public int offset;
    public int length;
}
