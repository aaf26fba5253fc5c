/*
 * Heap of long priorities in which each inserted entry gets a stable slot ID. keys and heapIndex
 * are ordered by heap position, while slotPosition maps each slot back to its position or, for a
 * free slot, to the next free slot. insert grows the arrays when full, takes a slot from the free
 * list and sifts the new key upward. swap keeps both mappings consistent while it does so.
 */
package unnamed;

// Indexed binary heap priority queue.
public final class IndexedPriorityQueue {
    // Priority at heap position i.
    public long[] keys;
    // heapIndex[i] = slot ID at heap position i
    public int[] heapIndex;
    // slotPosition[slot] = position of slot in heap; free slots link to the next free slot.
    public int[] slotPosition;
    // Heap element count
    public int size;
    // Next free slot for reuse
    public int freeHead;

    /**
     * Returns the slot ID given to the new entry. The heap arrays double once size would exceed
     * capacity, for example from 8 to 16 on the ninth insert.
     */
    public final int insert(long key) {
        if (size + 1 > keys.length) {
            int newCapacity = keys.length << 1;
            long[] newKeys = new long[newCapacity];
            int[] newHeapIndex = new int[newCapacity];
            System.arraycopy(keys, 0, newKeys, 0, keys.length);
            ArrayUtils.copyInto(0, 0, 14, heapIndex, newHeapIndex);
            keys = newKeys;
            heapIndex = newHeapIndex;
        }
        int position = size++;
        int[] slots = slotPosition;
        int slot;
        // The free list is exhausted once freeHead reaches the array length. The new array is
        // prefilled so that each slot i links to i + 1, which makes its upper half a ready free
        // chain starting at the old length.
        if (freeHead >= slots.length) {
            int newCapacity = slots.length << 1;
            slots = new int[newCapacity];
            for (int i = 0; i < newCapacity; i++) {
                slots[i] = i + 1;
            }
            ArrayUtils.copyInto(0, 0, 14, slotPosition, slots);
            slotPosition = slots;
        }
        slot = freeHead;
        freeHead = slots[slot];
        long[] keys = this.keys;
        keys[position] = key;
        heapIndex[position] = slot;
        slots[slot] = position;

        while (position > 0) {
            // Parent index: position 4 gives (5 >> 1) - 1 = 1, position 3 also gives 1, and
            // position 1 gives 0.
            int parent = (position + 1 >> 1) - 1;
            // Sifting stops as soon as the parent's key does not compare greater than the new key.
            if (RuntimeUtils.compareLongs(keys[parent], key) <= 0) {
                break;
            }
            this.swap(parent, position);
            position = parent;
        }

        return slot;
    }

    /**
     * Exchanges two heap positions, moving both keys and slot IDs, and updates slotPosition for
     * both slots so each slot still finds its entry.
     */
    public final void swap(int i, int j) {
        long[] keys = this.keys;
        int[] heap = this.heapIndex;
        int[] pos = this.slotPosition;
        long k = keys[i];
        keys[i] = keys[j];
        keys[j] = k;
        int si = heap[i];
        int sj = heap[j];
        heap[i] = sj;
        heap[j] = si;
        pos[sj] = i;
        pos[si] = j;
   }
}
