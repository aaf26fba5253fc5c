/*
 * Size arithmetic for control-byte hash tables: slot counts of the form 2^k - 1 and a load limit
 * of seven eighths.
 */
package unnamed;

public abstract class HashCapacity {
    public static final long[] EMPTY_GROUP;
    public static final KeyedTable EMPTY_SENTINEL;

    static {
        // Control words used for a table of capacity 0.
        EMPTY_GROUP = new long[]{0x80808080808080FFL, 0xFFFFFFFFFFFFFFFFL};
        EMPTY_SENTINEL = new KeyedTable(0);
    }

    public static final int normalizeCapacity(int v) {
        // Fills every bit below the highest set bit. 10 gives 15, 16 gives 31, and 0 or less gives
        // 0.
        return v > 0 ? -1 >>> Integer.numberOfLeadingZeros(v) : 0;
    }

    public static final int bucketsToCapacity(int v) {
        // Capacity 7 allows 6 entries; otherwise one eighth is kept free, so 15 allows 14.
        return v == 7 ? 6 : v - v / 8;
    }

    public static final int bucketsToGrowth(int v) {
        // Goes the other way: 14 gives 15, and 7 is special-cased to 8.
        return v == 7 ? 8 : v + (v - 1) / 7;
    }

    public static final int capacityToBuckets(int v) {
        // 0 gives 6; any other value v gives 2v + 1, so 5 gives 11.
        return v == 0 ? 6 : (v << 1) + 1;
    }
}
