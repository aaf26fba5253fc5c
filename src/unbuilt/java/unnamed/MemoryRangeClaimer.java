package unnamed;

import org.chromium.mojo.bindings.DeserializationException;

public final class MemoryRangeClaimer {
    public int spanCount;
    public long readPosition;
    public long lastPosition;
    public long writePosition;

    /**
     * j is the start and j2 the end of a span. The start must be 8-aligned, no earlier than
     * readPosition, and no later than j2, and j2 must not exceed lastPosition. For example, j2 =
     * 13 moves readPosition to 16.
     */
    public final void reserveSpan(long j, long j2) {
        if (j % 8 != 0) {
            throw new DeserializationException("Incorrect starting alignment: " + j + ".");
        }
        // Spans must be claimed in increasing order. Going back before readPosition fails.
        if (j < this.readPosition) {
            Assertions.fail("Trying to access memory out of order.");
            return;
        }
        if (j2 < j) {
            Assertions.fail("Incorrect memory range.");
        } else if (j2 <= this.lastPosition) {
            // Next claim starts at the following 8-byte boundary
            this.readPosition = (j2 + 7) & (-8);
        } else {
            Assertions.fail("Trying to access out of range memory.");
        }
    }
}
