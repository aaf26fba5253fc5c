/*
 * Binary search over the leading part of sorted int and long arrays, plus shared empty arrays.
 * Both searches return the match index or the bitwise complement of the insertion point.
 */
package unnamed;

public abstract class PrimitiveArrays {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Only arr[0..index-1] is searched, and that prefix must be sorted ascending. With duplicates,
     * any matching index may be returned.
     */
    public static final int binarySearchInt(int index, int value, int[] arr) {
        int lo = 0;
        int hi = index - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int cur = arr[mid];
            if (cur < value) {
                lo = mid + 1;
            } else if (cur > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // Tracing arr [1,3,5], index 3, value 4: mid 1 gives lo=2, mid 2 gives hi=1, and the
        // method returns ~2 = -3. A negative result r means the insertion point is ~r.
        return ~lo;
    }

    /**
     * Same contract as binarySearchInt: the first count elements are searched, and the result is
     * the match index or ~insertion point.
     */
    public static final int binarySearchLong(long[] arr, int count, long key) {
        int end = count - 1;
        int lo = 0;
        while (true) {
            if (lo > end) {
                return ~lo;
            }
            int mid = (lo + end) >>> 1;
            long cur = arr[mid];
            if (cur < key) {
                lo = mid + 1;
            } else if (cur == key) {
                return mid;
            } else {
                end = mid - 1;
            }
        }
    }
}
