/*
 * Keeps a set of distinct longs in a growable array, where only the first size slots hold live
 * values. add checks contains first, so a duplicate is dropped. remove shifts later entries left
 * so the live values stay packed at the front. Both lookups are linear scans.
 */
package unnamed;

import java.util.Arrays;

public final class LongArraySet {
    public int size;
    public long[] values;

    public final void add(long value) {
        long[] values;
        if (contains(value)) {
            return;
        }
        int size = this.size;
        values = this.values;
        if (size >= values.length) {
            // Grows to twice the old length, or to size + 1 when that is larger, so a zero-length
            // array becomes length 1 and a full length-4 array becomes 8.
            long[] grown = Arrays.copyOf(values, Math.max(size + 1, values.length << 1));
            this.values = grown;
            values = grown;
        }
        values[size] = value;
        if (size >= this.size) {
            this.size = size + 1;
        }
    }

    public final boolean contains(long value) {
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (this.values[i] == value) {
                return true;
            }
        }
        return false;
    }

    public final void remove(long value) {
        int size = this.size;
        int index = 0;
        while (true) {
            if (index >= size) {
                break;
            }
            if (value == this.values[index]) {
                int last = this.size - 1;
                // Moves every later element one slot left over the matched one; the old last slot
                // keeps a stale copy but now lies past size.
                for (int i = index; i < last; i++) {
                    long[] values = this.values;
                    values[i] = values[i + 1];
                }
                this.size--;
                break;
            } else {
                index++;
            }
        }
    }
}
