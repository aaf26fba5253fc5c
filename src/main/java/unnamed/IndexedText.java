/*
 * Holds a string together with start and end offsets, all fixed at construction.
 */
package unnamed;

public final class IndexedText {
    public final int start;

    public final String text;

    public final int end;

    public IndexedText(int start, int end, String text) {
        this.start = start;
        this.text = text;
        this.end = end;
    }
}
