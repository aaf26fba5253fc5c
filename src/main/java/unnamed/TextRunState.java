/*
 * Mutable record of a text run's bounds, line index, glyph count, flags and packed metrics.
 */
package unnamed;

public final class TextRunState {
    public int runEnd;
    public int lineIndex;
    public int glyphCount;
    public long packedMetrics;
    public int flags;
    public int runStart;
}
