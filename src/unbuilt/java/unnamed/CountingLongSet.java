/*
 * Counts occurrences of integer keys in a chained hash table whose operations are guarded by one
 * lock. The constructor sets up 128 bucket heads and 63 slot groups, then calls rehash. decrement
 * walks a bucket's chain and lowers the matching key's count. It removes the entry once the count
 * reaches zero and otherwise stamps it with the next clock tick.
 */
package unnamed;

import java.util.Arrays;

public final class CountingLongSet {
    public final CountingTable table;

    public CountingLongSet() {
        CountingTable countingTable = new CountingTable();
        countingTable.lock = new Object();
        countingTable.heads = new short[128];
        countingTable.slots = new CountingBucket[63];
        countingTable.freeSlot = -1;
        countingTable.size = 0;
        countingTable.count = 0;
        countingTable.clock = 0L;
        // Every head starts at -1 because -1 ends a chain in the lookup loop, so an untouched
        // bucket is read as empty.
        Arrays.fill(countingTable.heads, (short) -1);
        countingTable.rehash();
        this.table = countingTable;
    }

    public final void decrement(int i) {
        CountingTable countingTable = this.table;
        long key = i;
        synchronized (countingTable.lock) {
            int bucket = CountingTable.bucketFor(key);
            short s = countingTable.heads[bucket];
            short previous = -1;
            short next;
            // Each handle holds the bucket index in its upper bits and the slot in its low 5 bits
            for (; s != -1; s = next) {
                // Example: handle 70 picks slot group 70 >>> 5 = 2 and position 70 & 31 = 6 inside
                // it.
                CountingBucket countingBucket = countingTable.slots[s >>> 5];
                int index = s & 0x1f;
                if (countingBucket.keys[index] == key) {
                    // Removal needs the previous handle to relink the chain; previous stays -1
                    // when the match is the bucket head.
                    if (--countingBucket.counts[index] <= 0) {
                        countingTable.removeEntry(bucket, previous, s);
                    } else {
                        countingBucket.timestamps[index] = countingTable.clock += 1L;
                    }
                    // A key that is not found falls out of the loop and changes nothing.
                    return;
                }
                next = countingBucket.next[index];
                previous = s;
            }
        }
    }
}
