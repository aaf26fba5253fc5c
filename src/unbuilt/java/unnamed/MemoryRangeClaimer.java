package unnamed;

import org.chromium.mojo.bindings.DeserializationException;

public final class MemoryRangeClaimer {
    public int spanCount;
    public long readPosition;
    public long lastPosition;
    public long writePosition;

    /**
     * start and end bound a span. The start must be 8-aligned, no earlier than readPosition, and
     * no later than end, and end must not exceed lastPosition. For example, end = 13 moves
     * readPosition to 16.
     */
    public final void reserveSpan(long start, long end) {
        if (start % 8 != 0) {
            throw new DeserializationException("Incorrect starting alignment: " + start + ".");
        }
        // Spans must be claimed in increasing order. Going back before readPosition fails.
        if (start < this.readPosition) {
            Assertions.fail("Trying to access memory out of order.");
            return;
        }
        if (end < start) {
            Assertions.fail("Incorrect memory range.");
        } else if (end <= this.lastPosition) {
            // Next claim starts at the following 8-byte boundary
            this.readPosition = (end + 7) & (-8);
        } else {
            Assertions.fail("Trying to access out of range memory.");
        }
    }
}
