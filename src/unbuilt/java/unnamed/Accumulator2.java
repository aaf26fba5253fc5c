package unnamed;

/**
 * Subclasses return a copy of themselves built with the given object.
 */
public abstract class Accumulator2 {
    public abstract Accumulator2 copyWith(Object obj);

    // Grows by half plus one; if that is still too small, the requested size is
    // rounded up to a power of two. An overflowing result is clamped to Integer.MAX_VALUE.
    public static int expandCapacity(int capacity, int minCapacity) {
        // A negative minCapacity is reported as an error and yields 0.
        if (minCapacity >= 0) {
            if (minCapacity > capacity) {
                // Example: capacity 10, minCapacity 12 gives 10 + 5 + 1 = 16.
                capacity = capacity + (capacity >> 1) + 1;
                if (capacity < minCapacity) {
                    // Example: capacity 10, minCapacity 40 gives 16, which is too small, so
                    // highestOneBit(39) << 1 = 64.
                    capacity = Integer.highestOneBit(minCapacity - 1) << 1;
                }
                if (capacity < 0) {
                    capacity = Integer.MAX_VALUE;
                }
            }
        } else {
            Checks.reportError("cannot store more than Integer.MAX_VALUE elements");
            capacity = 0;
        }
        return capacity;
    }
}
