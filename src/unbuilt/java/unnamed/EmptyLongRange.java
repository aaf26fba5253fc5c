/*
 * Long range that always reports first 0, last -1 and offset 0.
 */
package unnamed;

public final class EmptyLongRange extends BaseLongRange implements LongInterval {
    @Override
    public final long getFirst() {
        return 0L;
    }

    @Override
    public final long getLast() {
        // Last falls below first, so the range from 0 to -1 contains no values.
        return -1L;
    }

    @Override
    public final long offsetOf(long j) {
        return 0L;
    }

    public EmptyLongRange(long value) {
        super(value);
    }

    @Override
    public final int getFlags() {
        return -2147483647;
    }
}
