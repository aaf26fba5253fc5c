/*
 * Plain mutable record of four int bounds and a string label.
 */
package unnamed;

public final class TextRange {
    public int start;
    public int end;
    public int top;
    public int bottom;
    public String label;
}
