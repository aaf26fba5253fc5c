/*
 * Map keyed by FieldDescriptor that stores SortedMapEntry objects in an array kept in key order
 * for binary search. Writes append at the end and clear the sorted flag only when a key is smaller
 * than the last one. Most reads first call sortAndDedupe, which sorts lazily under a lock and
 * collapses duplicate keys. Setting immutable makes clear, put, putAll and remove fail through
 * checkMutable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SortedArrayMap extends AbstractMap {
    static final boolean
            $assertionsOff = false;
    /**
     * Entry-set view created on the first entrySet call and reused after that.
     */
    public volatile SortedEntrySet entrySetView;
    public boolean immutable = false;
    /**
     * The first size slots hold SortedMapEntry objects; the array stays null until the first
     * insertion needs room.
     */
    public Object[] entries = null;
    public int size = 0;
    /**
     * False means the live slots may be out of key order or may hold duplicate keys until
     * sortAndDedupe runs; volatile so the unlocked check there sees updates.
     */
    public volatile boolean sorted = true;

    /**
     * Binary search over the first size entries, which must already be sorted; returns the match
     * index or -(insertion point + 1). For keys ordered 2, 5, 9 and key 6: mid 1 holds 5 so lo
     * becomes 2, mid 2 holds 9 so hi becomes 1, and the result is -3. An empty map gives -1, the
     * same encoding for insertion point 0.
     */
    public final int indexOfKey(FieldDescriptor key) {
        int lo = 0;
        int hi = this.size - 1;
        if (hi >= 0) {
            Object[] entr = this.entries;

            while (true) {
                int mid = lo + hi >>> 1;
                FieldDescriptor midKey = ((SortedMapEntry) entr[mid]).key;
                // An identical key returns without calling compareTo.
                if (midKey == key) {
                    return mid;
                } else {
                    int comp = midKey.compareTo(key);
                    if (comp < 0) {
                        lo = mid + 1;
                    } else {
                        // Reached only when comp is 0, that is, an equal but not identical key.
                        if (comp <= 0) {
                            return mid;
                        }

                        hi = mid - 1;
                    }

                    if (lo > hi) {
                        return -(lo + 1);
                    }
                }
            }
        } else {
            return -1;
        }
    }

    public final void checkMutable() {
        if (this.immutable) {
            Failures.throwUnsupported();
        }

    }

    /**
     * A null or zero-length array becomes max(16, expectedNum) slots. Otherwise the length grows
     * by half, or to expectedNum if that is larger, capped at 2147483639. Length 16 with 17
     * expected gives 24; with 40 expected it gives 40.
     */
    public final void ensureCapacity(int expectedNum) {
        Object[] entriesLocal = this.entries;
        if (entriesLocal != null) {
            int entriesLength = entriesLocal.length;
            if (entriesLength != 0) {
                if (expectedNum > entriesLength) {
                    // Deduplicating an unsorted array first may free enough slots to skip the
                    // copy.
                    if (!this.sorted) {
                        this.sortAndDedupe();
                        if (expectedNum <= this.entries.length) {
                            return;
                        }
                    }

                    Object[] currentEntries = this.entries;
                    int currentLength = currentEntries.length;
                    int newLength = currentLength + (currentLength >> 1);
                    if (newLength - expectedNum < 0) {
                        newLength = expectedNum;
                    }

                    this.entries = Arrays.copyOf(currentEntries, newLength - 2147483639 > 0 ? 2147483639 : newLength);
                }

                return;
            }
        }

        this.entries = new Object[Math.max(16, expectedNum)];
    }

    @Override
    public final void clear() {
        this.checkMutable();
        // An empty map keeps its array; a non-empty one drops it, so the next insert allocates
        // afresh.
        if (this.size != 0) {
            this.entries = null;
            this.size = 0;
            this.sorted = true;
        }

    }

    @Override
    public final boolean containsKey(Object key) {
        FieldDescriptor descriptor = (FieldDescriptor) key;
        this.sortAndDedupe();
        // ~index has its sign bit set only when index is 0 or more, so the shift yields 1 for a
        // found key. Index 2 gives ~2 = -3 and true; index -3 gives 2 and false.
        return (~this.indexOfKey(descriptor) >>> 31 & 1) != 0;
    }

    // Sorts pending entries; for duplicate keys the entry inserted last is kept.
    public final void sortAndDedupe() {
        // Immutable maps are never sorted here. The unlocked read of sorted is repeated inside the
        // lock, so only one thread sorts.
        if (this.immutable || this.sorted) {
            return;
        }

        synchronized (this) {
            if (this.sorted) {
                return;
            }

            if (this.size <= 1) {
                return;
            }

            // Arrays.sort on objects is stable, so among entries that sort as equal the later
            // inserted one stays last, which the loop below keeps.
            Arrays.sort(this.entries, 0, this.size);
            Object[] entr = this.entries;
            int size = this.size;

            // out is the next write slot, and an entry whose key equals the last kept key
            // overwrites that slot. Keys [a, a, b] end as [second a, b] with size 2.
            int out = 1;
            FieldDescriptor removedKey = ((SortedMapEntry) entr[0]).key;

            for (int ix = 1; ix < size; ++ix) {
                FieldDescriptor k = ((SortedMapEntry) entr[ix]).key;
                if (removedKey.equals(k)) {
                    entr[out - 1] = entr[ix];
                } else {
                    if (out != ix) {
                        entr[out] = entr[ix];
                    }

                    ++out;
                    removedKey = k;
                }
            }

            // Nulls the leftover tail so dropped entries are no longer referenced.
            for (int ixCopy = out; ixCopy < size; ++ixCopy) {
                entr[ixCopy] = null;
            }

            this.size = out;
            this.sorted = true;
        }
    }


    public final SortedMapEntry entryAt(int index) {
        this.sortAndDedupe();
        // A negative index fails on the array access itself with the same exception type.
        if (index >= this.size) {
            throw new ArrayIndexOutOfBoundsException(index);
        } else {
            return (SortedMapEntry) this.entries[index];
        }
    }

    @Override
    public final Set entrySet() {
        this.sortAndDedupe();
        SortedEntrySet view = this.entrySetView;
        if (view == null) {
            view = new SortedEntrySet(this);
            this.entrySetView = view;
        }

        return view;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            boolean equal = true;
            if (!(other instanceof SortedArrayMap)) {
                // Other maps fall back to AbstractMap's entry-by-entry comparison.
                return super.equals(other);
            } else {
                SortedArrayMap otherMap = (SortedArrayMap) other;
                // Both maps are sorted and deduplicated first, so equal maps line up slot by slot.
                this.sortAndDedupe();
                int count = this.size;
                otherMap.sortAndDedupe();
                if (count == otherMap.size) {
                    Object[] ownEntries = this.entries;
                    Object[] otherEntries = otherMap.entries;

                    for (int i = 0; i < count; ++i) {
                        if (!ownEntries[i].equals(otherEntries[i])) {
                            return false;
                        }
                    }

                    return equal;
                } else {
                    return false;
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final Object get(Object key) {
        FieldDescriptor k = (FieldDescriptor) key;
        sortAndDedupe();
        int index = indexOfKey(k);
        Object value;
        if (index >= 0) {
            value = ((SortedMapEntry) this.entries[index]).value;
        } else {
            value = null;
        }

        return value;
    }




    /**
     * Throws on a null key. Only the last entry is compared: an equal key replaces its value in
     * place, a smaller key is appended and clears sorted, and a larger key is appended with the
     * current flag kept. Putting 3, 7, 5, 7 leaves [3, 7, 5, 7] unsorted until sortAndDedupe keeps
     * the later 7.
     */
    public final void insertEntry(FieldDescriptor key, Object value) {
        this.checkMutable();
        Objects.requireNonNull(key);
        boolean stillSorted = this.sorted;
        int count = this.size;
        if (count > 0) {
            Object[] currentEntries = this.entries;
            int lastIndex = count - 1;
            int comp = key.compareTo(((SortedMapEntry) currentEntries[lastIndex]).key);
            if (comp < 0) {
                stillSorted = false;
            } else if (comp == 0) {
                ((SortedMapEntry) this.entries[this.size - 1]).setValue(value);
                return;
            }
        }

        this.ensureCapacity(this.size + 1);
        Object[] targetEntries = this.entries;
        int insertIndex = this.size++;
        SortedMapEntry entry = new SortedMapEntry();
        entry.owner = this;
        entry.key = key;
        entry.value = value;
        targetEntries[insertIndex] = entry;
        this.sorted = stillSorted;
    }

    @Override
    public final int hashCode() {
        // Summing entry hashes makes the result independent of entry order.
        this.sortAndDedupe();
        int count = this.size;
        int hash = 0;

        for (int i = 0; i < count; ++i) {
            hash += this.entries[i].hashCode();
        }

        return hash;
    }

    @Override
    public final boolean isEmpty() {
        // No sort is needed here, because deduplication never empties a non-empty map.
        return this.size == 0;
    }

    @Override
    public final Object put(Object key, Object value) {
        // Always returns null, even when a value is replaced.
        this.insertEntry((FieldDescriptor) key, value);
        return null;
    }

    @Override
    public final void putAll(Map map) {
        this.checkMutable();
        int currentSize = this.size;
        if (map instanceof SortedArrayMap) {
            SortedArrayMap otherMap = (SortedArrayMap) map;
            this.ensureCapacity(currentSize + otherMap.size);
            int start = this.size;
            int end = otherMap.size + start;

            // Reads the other map's raw slots without sorting it first; any disorder or duplicates
            // there are handled by insertEntry and a later sortAndDedupe.
            for (int ix = start; ix < end; ++ix) {
                SortedMapEntry entry = (SortedMapEntry) otherMap.entries[ix - start];
                this.insertEntry(entry.key, entry.value);
            }

        } else {
            int otherSize = map.size();
            this.ensureCapacity(currentSize + otherSize);

            for (Entry<FieldDescriptor, Object> entry : (Set<Entry<FieldDescriptor, Object>>) map.entrySet()) {
                this.insertEntry((FieldDescriptor) entry.getKey(), entry.getValue());
            }

        }
    }

    @Override
    public final Object remove(Object oj) {
        Object v;
        checkMutable();
        sortAndDedupe();
        FieldDescriptor key = (FieldDescriptor) oj;
        int index = indexOfKey(key);
        if (index >= 0) {
            Object[] entr = this.entries;
            v = ((SortedMapEntry) entr[index]).value;
            // Shifts the tail left by one: removing index 1 of 4 copies two entries, and then the
            // freed last slot is nulled.
            System.arraycopy(entr, index + 1, entr, index, size - index - 1);
            Object cleared = null;
            entries[--size] = cleared;
        } else {
            v = null;
        }

        return v;
    }

    @Override
    public final int size() {
        // Sorting first keeps duplicate keys still awaiting deduplication out of the count.
        this.sortAndDedupe();
        return this.size;
    }
}
