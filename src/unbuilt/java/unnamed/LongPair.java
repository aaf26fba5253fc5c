/*
 * Immutable pair of longs with value equality; EMPTY holds two zeros.
 */
package unnamed;

public final class LongPair {
    public static final LongPair EMPTY = new LongPair(0L, 0L);

    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof LongPair) {
            LongPair that = (LongPair) other;
            return MergeItem.areEqual(this.first, that.first) && this.second == that.second;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the halves as hash(first) * 31 + hash(second); for example, (1, 2) gives 31 + 2
        // = 33.
        return Long.hashCode(first) * 31 + Long.hashCode(second);
    }
}
