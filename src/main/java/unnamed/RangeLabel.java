/*
 * Immutable record of a start and end position with a label and a small kind code.
 */
package unnamed;

public final class RangeLabel {
    public final int start;
    public final int end;
    public final String label;
    public final byte kind;

    public RangeLabel(int start, int end, int kind, String label) {
        this.start = start;
        this.end = end;
        this.label = label;
        // Narrows kind to a byte, so 300 is stored as 44.
        this.kind = (byte) kind;
    }
}
