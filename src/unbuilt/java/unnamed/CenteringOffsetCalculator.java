/*
 * Places a box of size anchorSize centered horizontally on the measured bounds, above them or else
 * below them, and keeps it inside the area given by size. Both sizes and the result pack x or
 * width in the high 32 bits and y or height in the low 32 bits.
 */
package unnamed;

public final class CenteringOffsetCalculator implements OffsetCalculator
{
    public int padding;
    public long size;

    // Centers horizontally on the anchor; places above it, or below when there is no room above.
    @Override
    public final long calculate(final Measure measure, final long n, final Direction layoutDirection, final long anchorSize) {
        final int c;
        // Example: left 100, width 200 and anchor width 50 give 100 + 75 = 175, which is then
        // clamped to 0..(area width - 50).
        c = RangeRows.clamp(measure.left + ((int)(measure.getWidth() - (anchorSize >> 32)) / 2), 0, Math.max(0, (int)(this.size >> 32) - (int)(anchorSize >> 32)));
        int n2;
        n2 = measure.top - (int)(anchorSize & 0xFFFFFFFFL) - this.padding;
        if (n2 < 0) {
            n2 = measure.bottom + this.padding;
        }
        return (long)c << 32 | (long)RangeRows.clamp(n2, 0, Math.max(0, (int)(this.size & 0xFFFFFFFFL) - (int)(anchorSize & 0xFFFFFFFFL))) & 0xFFFFFFFFL;
    }
}
