/*
 * Entries sit densely at indices 0 to size-1 of the parallel keys, values and entries arrays.
 * table holds, for each power-of-two bucket, the index of the first entry in its chain, with -1
 * for an empty bucket or a chain end. put appends at index size and may grow both structures,
 * remove unlinks an entry and moves the last one into its slot, and get returns 0 for an absent
 * key. init must run before use.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A hash map from keys to positive int counts. Each entry packs the key hash
 * and the index of the next entry in the same bucket into one long.
 */
public final class CompactHashMap {

  public transient Object[] keys;

  public transient int[] values;

  public transient int size;

  public transient int modCount;

  public transient int[] table;

  /**
   * Slots at or beyond size hold -1L.
   */
  public transient long[] entries;

  public transient float loadFactor;

  /**
   * put doubles the table once the pre-insert size reaches this value; resizeTable sets it to the
   * new length plus one.
   */
  public transient int threshold;

  public CompactHashMap(int i) {
    init(i);
  }

  /**
   * The table grows to the next power of two at or above capacity, minimum 2, so 10 gives
   * highestOneBit(9) << 1 = 16.
   */
  public final void ensureCapacity(int capacity) {
    if (capacity > entries.length) {
      resizeEntries(capacity);
    }

    if (capacity >= threshold) {
      int newTableCapacity = Math.max(2, Integer.highestOneBit(capacity - 1) << 1);
      resizeTable(newTableCapacity);
    }
  }

  public final int get(Object key) {
    int index = indexOf(key);

    return index == -1 ? 0 : values[index];
  }

  public final int indexOf(Object key) {
    int hash = Hashing.hash(key);
    // The (int) cast keeps the low 32 bits, the next index; stored hashes are compared before
    // Objects.equals is called.
    for (int i = table[table.length - 1 & hash];
        i != -1;
        i = (int) entries[i]) {
      long entry = entries[i];
      if ((int) (entry >>> 32) == hash && Objects.equals(key, keys[i])) {
        return i;
      }
    }
    return -1;
  }

  /**
   * For expectedSize 5, highestOneBit gives 4, which is below 5, so table and threshold become 8
   * while the entry arrays get exactly 5 slots. A negative size throws NegativeArraySizeException.
   */
  public final void init(int expectedSize) {
    int capacity = Math.max(expectedSize, 2);

    int allocationSize = Integer.highestOneBit(capacity);

    if (capacity > (int) (1.0 * (float) allocationSize)) {
      allocationSize <<= 1;
      // Doubling 2^30 overflows to a negative value, so the table is capped at 2^30 slots.
      if (allocationSize <= 0) {
        allocationSize = 1073741824;
      }
    }

    int[] table = new int[allocationSize];
    Arrays.fill(table, -1);
    this.table = table;
    loadFactor = 1.0F;

    keys = new Object[expectedSize];
    values = new int[expectedSize];

    long[] buckets = new long[expectedSize];
    Arrays.fill(buckets, -1L);
    entries = buckets;

    threshold = Math.max(1, (int) (1.0F * (float) allocationSize));
  }

  /**
   * Sets the key's count and returns the previous count, or 0 for a new key; the count is the
   * first argument. Counts of 0 or less go to Failures.throwIllegalArgument and are not stored.
   */
  public final int put(int count, Object key) {
    if (count > 0) {
      long[] entries = this.entries;
      Object[] keys = this.keys;
      int[] values = this.values;

      int hash = Hashing.hash(key);
      int i = hash & table.length - 1;
      int size = this.size;

      int previous = table[i];

      if (previous != -1) {
        while (true) {
          long entry = entries[previous];
          if ((int) (entry >>> 32) == hash && Objects.equals(key, keys[previous])) {
            int result = values[previous];
            values[previous] = count;
            return result;
          }
          int result = (int) entry;
          if (result == -1) {
            // The mask keeps the tail's hash in the high half and replaces its -1 link with the
            // new index size.
            entries[previous] =
                entry & -4294967296L | 0xffffffffL & (long) size;
            break;
          }
          previous = result;
        }
      } else {
        table[i] = size;
      }

      if (size != Integer.MAX_VALUE) {
        int newSize = size + 1;

        int oldCapacity = entries.length;
        if (newSize > oldCapacity) {
          // Grows by half, at least one slot, so 10 becomes 15; an overflow clamps to
          // Integer.MAX_VALUE.
          int newCapacity = oldCapacity + Math.max(1, oldCapacity >>> 1);
          if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
          }
          if (newCapacity != oldCapacity) {
            resizeEntries(newCapacity);
          }
        }
        this.entries[size] = (long) hash << 32 | 0xFFFFFFFFL;
        this.keys[size] = key;
        this.values[size] = count;
        this.size = newSize;

        // Uses the pre-insert size, so with threshold 8 the table doubles as the ninth entry goes
        // in.
        if (size >= this.threshold) {
          int currentCapacity = table.length;
          int newCapacity = currentCapacity << 1;
          resizeTable(newCapacity);
        }

        modCount++;
      } else {
        Assertions.fail("Cannot contain more than Integer.MAX_VALUE elements!");
      }
    } else {
      Failures.throwIllegalArgument(StringConcatenator.concat(count, "count must be positive but was: "));
    }

    return 0;
  }

  /**
   * Callers pass the key's stored hash. Returns the removed count, or 0 when the key is absent.
   */
  public final int remove(int hash, Object key) {
    int i = table[hash & table.length - 1];
    if (i == -1) {
      return 0;
    } else {
      int prevSlot = -1;
      while ((int) (entries[i] >>> 32) != hash
          || !Objects.equals(key, keys[i])) {
        prevSlot = i;
        i = (int) entries[i];
        if (i == -1) {
          return 0;
        }
      }

      int result = values[i];
      if (prevSlot == -1) {
        table[hash & table.length - 1] = (int) entries[i];
      } else {
        long entry = entries[prevSlot];
        entries[prevSlot] =
            entry & -4294967296L | 0xFFFFFFFFL & (long) (int) entries[i];
      }

      // Keeps storage dense: the last entry moves into slot i, so with size 5, removing index 1
      // moves entry 4 to index 1. The table slot or chain link that pointed at lastIndex is then
      // redirected to i.
      int lastIndex = size - 1;
      if (i < lastIndex) {
        keys[i] = keys[lastIndex];
        values[i] = values[lastIndex];

        keys[lastIndex] = null;
        values[lastIndex] = 0;
        long entry1 = entries[lastIndex];
        entries[i] = entry1;
        entries[lastIndex] = -1L;
        // The moved entry's bucket comes from its own stored hash.
        int lastBucket = (int) (entry1 >>> 32) & table.length - 1;

        int lastSlot = table[lastBucket];
        if (lastSlot == lastIndex) {
          table[lastBucket] = i;
        } else {
          while (true) {
            long entry2 = entries[lastSlot];
            int nextNode = (int) entry2;
            if (nextNode == lastIndex) {
              entries[lastSlot] =
                  entry2 & -4294967296L | 0xFFFFFFFFL & (long) i;
              break;
            }
            lastSlot = nextNode;
          }
        }
      } else {
        keys[i] = null;
        values[i] = 0;
        entries[i] = -1L;
      }

      size--;
      modCount++;
      return result;
    }
  }

  /**
   * Afterwards slot i may hold the former last entry.
   */
  public final int removeAt(int i) {
    Object key = keys[i];
    return remove((int) (entries[i] >>> 32), key);
  }

  public final void resizeEntries(int newSize) {
    keys = Arrays.copyOf(keys, newSize);
    values = Arrays.copyOf(values, newSize);

    long[] oldEntries = entries;
    int oldLength = oldEntries.length;

    long[] newEntries = Arrays.copyOf(oldEntries, newSize);
    if (newSize > oldLength) {
      Arrays.fill(newEntries, oldLength, newSize, -1L);
    }

    entries = newEntries;
  }

  /**
   * Relinks every entry into a new table by pushing each one onto the front of its bucket, so
   * chains run from higher to lower index; newCapacity must be a power of two. Once the table has
   * 2^30 slots, only threshold changes, to Integer.MAX_VALUE.
   */
  public final void resizeTable(int newCapacity) {
    if (table.length >= 1073741824) {
      threshold = Integer.MAX_VALUE;
    } else {
      int newThreshold = (int) ((float) newCapacity * loadFactor) + 1;
      int[] array = new int[newCapacity];
      Arrays.fill(array, -1);
      long[] entries = this.entries;
      int mask = newCapacity - 1;
      for (int i = 0; i < size; i++) {
        int hash = (int) (entries[i] >>> 32);
        int index = hash & mask;
        int previous = array[index];
        array[index] = i;
        entries[i] = (long) hash << 32 | previous & 0xFFFFFFFFL;
      }
      threshold = newThreshold;
      this.table = array;
    }
  }

  /**
   * Leaves all arrays null until init is called.
   */
  public CompactHashMap() {}

}
