/*
 * Collection view over an ObjectCountMultiset whose methods dispatch on mode, where any nonzero
 * mode acts as mode 1. Mode 1 matches IndexedKeyValue entries against the count table, with the
 * index read as the count. Mode 0 delegates to the multiset's own methods. Both views write
 * through: clear and remove change the backing multiset, and mode-1 removal also lowers its
 * totalSize.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

// Mode 0 views the multiset's distinct elements, mode 1 its entries with counts.
public final class MultisetEntrySet extends AbstractCollectionView {
    public final byte mode;
    public final BaseMultiset multiset;

    public MultisetEntrySet(BaseMultiset multiset, byte mode) {
        this.mode = mode;
        // Only mode 1 checks for null up front. A mode-0 view over null fails on first use
        // instead.
        if (mode != 1) {
            this.multiset = multiset;
        } else {
            Objects.requireNonNull(multiset);
            this.multiset = multiset;
        }
    }

    @Override
    public final void clear() {
        byte mode = this.mode;
        BaseMultiset multiset = this.multiset;
        // Both modes clear the same backing multiset.
        if (mode != 0) {
            ((ObjectCountMultiset) multiset).clear();
        } else {
            ((ObjectCountMultiset) multiset).clear();
        }
    }

    @Override
    public final boolean contains(Object o) {
        byte mode = this.mode;
        BaseMultiset multiset = this.multiset;
        boolean result;
        if (mode != 0) {
            boolean isIndexed = o instanceof IndexedKeyValue;
            result = false;
            if (isIndexed) {
                IndexedKeyValue entry = (IndexedKeyValue) o;
                // An entry with a count of 0 or less never matches. Otherwise, the stored count
                // for its key must equal the entry's count exactly: a stored 3 matches ('a', 3)
                // but not ('a', 2).
                if (entry.getIndex() > 0) {
                    Object key = entry.key;
                    if (((ObjectCountMultiset) multiset).hashTable.get(key) == entry.getIndex()) {
                        result = true;
                    }
                }
            }
        } else {
            result = multiset.contains(o);
        }
        return result;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return mode != 0 ? super.containsAll(collection) : multiset.containsAll(collection);
    }

    @Override
    public final boolean isEmpty() {
        return mode != 0 ? super.isEmpty() : multiset.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        byte mode = this.mode;
        BaseMultiset multiset = this.multiset;
        EntryIterator2 iterator;
        if (mode != 0) {
            ObjectCountMultiset counts = (ObjectCountMultiset) multiset;
            counts.getClass();
            iterator = new EntryIterator2(counts, (byte) 1);
        } else {
            ObjectCountMultiset counts = (ObjectCountMultiset) multiset;
            counts.getClass();
            iterator = new EntryIterator2(counts, (byte) 0);
        }
        return iterator;
    }

    @Override
    public final boolean remove(Object o) {
        byte mode = this.mode;
        boolean removed = true;
        BaseMultiset multiset = this.multiset;
        if (mode != 0) {
            if (o instanceof IndexedKeyValue) {
                IndexedKeyValue entry = (IndexedKeyValue) o;
                Object key = entry.key;
                // The entry is removed only when the stored count equals its count exactly. The
                // slot is then dropped and totalSize falls by that count, so ('a', 3) against a
                // stored 3 lowers totalSize by 3.
                int count = entry.getIndex();
                if (count != 0) {
                    ObjectCountMultiset counts = (ObjectCountMultiset) multiset;
                    counts.getClass();
                    // A negative entry count reaches checkNonNegative before anything is changed.
                    MapPreconditions.checkNonNegative(count, "oldCount");
                    MapPreconditions.checkNonNegative(0, "newCount");
                    CountHashMap hashTable = counts.hashTable;
                    int index = hashTable.indexOf(key);
                    // An absent key, or a stored count that differs from the entry's, ends in
                    // false.
                    if (index == -1) {
                        if (count == 0) {
                            return removed;
                        }
                    } else if (hashTable.values[index] == count) {
                        hashTable.removeAt(index);
                        counts.totalSize -= (long) count;
                        return removed;
                    }
                }
            }
        } else if (((ObjectCountMultiset) multiset).remove2(Integer.MAX_VALUE, o) > 0) {
            return removed;
        }
        return false;
    }

    @Override
    public final int size() {
        byte mode = this.mode;
        BaseMultiset multiset = this.multiset;
        int result;
        if (mode != 0) {
            result = ((ObjectCountMultiset) multiset).hashTable.size;
        } else {
            multiset.getClass();
            // Mode 0 counts distinct keys through a new mode-1 view over the same multiset, so
            // both views report the same size.
            result = new MultisetEntrySet(multiset, (byte) 1).size();
        }
        return result;
    }
}
