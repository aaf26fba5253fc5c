/*
 * Holds plain mutable data about a labelled span: its start and end indices, its length and its
 * label, with nothing tying these values together.
 */
package unnamed;

public final class SpanInfo {
    public int endIndex;
    public String label;
    public int length;
    public int startIndex;
}
