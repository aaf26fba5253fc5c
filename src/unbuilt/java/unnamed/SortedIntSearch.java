/*
 * Binary search over a SegmentedBytes' offsets for value + 1. It returns the index of a matching
 * offset, or otherwise the number of offsets smaller than value + 1.
 */
package unnamed;

public abstract class SortedIntSearch {
    public static final int binarySearchIndex(SegmentedBytes bytes, int value) {
        int[] offsets = bytes.segmentOffsets;
        int target = value + 1;
        // Only the first segments.length entries of offsets are searched, and they must be sorted
        // in ascending order.
        int high = bytes.segments.length - 1;
        int low = 0;
        while (true) {
            int index;
            if (low <= high) {
                // The unsigned shift keeps the midpoint right even if low + high overflows an int.
                index = low + high >>> 1;
                int offset = offsets[index];
                if (offset < target) {
                    low = index + 1;
                    continue;
                }
                if (offset > target) {
                    high = index - 1;
                    continue;
                }
            } else {
                // Not found: encode the insertion point
                index = -low - 1;
            }
            // The ~ undoes the encoding, so a miss returns the insertion point itself. With
            // offsets 3, 7, 10, value 4 searches for 5 and returns 1, and value 6 finds 7 at index
            // 1.
            return index < 0 ? ~index : index;
        }
    }
}
