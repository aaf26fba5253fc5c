/*
 * Fail-fast iterator over the slots of an ObjectCountMultiset's hash table, walking slot indices
 * from 0 to size minus 1. Depending on mode, it yields either raw keys or IndexedKeyValue entries
 * that hold the table, the key and the slot index. Each call compares the table's modCount with
 * the value captured at construction or at the last remove. remove subtracts the removed count
 * from the multiset's total size.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class EntryIterator2 implements Iterator {
    public int index;
    public int lastIndex;
    public int expectedModCount;
    public final ObjectCountMultiset collection;
    public byte mode;
    public ObjectCountMultiset source;

    public EntryIterator2(ObjectCountMultiset multiset, byte iterationMode) {
        this(Objects.requireNonNull(multiset), '\0');
        this.mode = iterationMode;
        this.source = multiset;
    }

    public EntryIterator2(ObjectCountMultiset multiset, char ignored) {
        this.collection = multiset;
        KeyCountTable map = multiset.hashTable;
        // An index of -1 marks the iterator as exhausted, so an empty table starts out exhausted.
        this.index = map.size == 0 ? -1 : 0;
        this.lastIndex = -1;
        this.expectedModCount = map.modCount;
    }

    @Override
    public final boolean hasNext() {
        int flag = 0;
        if (this.collection.hashTable.modCount == this.expectedModCount) {
            // ~index >>> 31 gives 1 exactly when index is non-negative: index 0 gives 1, and index
            // -1 gives 0.
            flag = ~index >>> 31;
        } else {
            Assertions.throwConcurrentModification();
        }
        return (flag & 1) != 0;
    }

    @Override
    public final Object next() {
        Object result;
        if (hasNext()) {
            int currentIndex = this.index;
            KeyCountTable map = this.source.hashTable;
            
            if (this.mode != 0) {
                map.getClass();
                IndexedKeyValue entry = new IndexedKeyValue();
                entry.cache = map;
                entry.key = map.keys[currentIndex];
                entry.index = currentIndex;
                result = entry;
            } else {
                result = map.keys[currentIndex];
            }

            this.lastIndex = this.index;
            this.index++;
            // Reaching size resets the index to -1 so that hasNext reports false; with size 3,
            // returning slot 2 moves the index to 3 and then to -1.
            if (this.index >= this.collection.hashTable.size) {
                this.index = -1;
            }
        } else {
            Assertions.throwNoSuchElement();
            result = null;
        }
        return result;
    }

    @Override
    public final void remove() {
        ObjectCountMultiset multiset = this.collection;
        if (multiset.hashTable.modCount == this.expectedModCount) {
            int lastIdx = this.lastIndex;
            KeyCountTable map = this.collection.hashTable;
            
            multiset.totalSize -= (long) multiset.hashTable.removeAt(lastIdx);
            
            map.getClass();
            // Steps the index back one place, so the next call reads the same slot index again.
            this.index--;
            this.lastIndex = -1;
            // Resyncs with the table's modCount so this iterator's own removal does not trip the
            // concurrent-modification check.
            this.expectedModCount = this.collection.hashTable.modCount;
        } else {
            Assertions.throwConcurrentModification();
        }
    }
}
