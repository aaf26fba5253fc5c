package unnamed;

public abstract class SortedSearch {
    /**
     * Returns the index of the slot whose hash equals {@code value}, or else the index of the last
     * slot with a smaller hash (-1 if there is none).
     */
    public static final int binarySearch(ItemBuckets key, int value) {
        int length = key.size;
        if (length >= 0) {
            int low = 0;
            int high = length - 1;
            while (low <= high) {
                int middle = (low + high) >>> 1;
                HashSlot middleVal = (HashSlot) key.items[middle];
                int cmp = Integer.valueOf(middleVal.hash).compareTo(value);
                if (cmp < 0) {
                    low = middle + 1;
                } else if (cmp > 0) {
                    high = middle + -1;
                } else {
                    return middle;
                }
            }
            int i = -(low + 1);
            return i < 0 ? -i + -2 : i;
        }
        StringBuilder sb = new StringBuilder("fromIndex (0) and toIndex (");
        sb.append(length);
        sb.append(") must be in range 0..");
        sb.append(length);
        throw new IndexOutOfBoundsException(sb.toString());
    }
}
