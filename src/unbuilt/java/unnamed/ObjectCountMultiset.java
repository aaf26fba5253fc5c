/*
 * A multiset that stores each distinct element once in an ObjectCountTable with an int count
 * beside it, and keeps a running long total of all occurrences. addOccurrences and
 * removeOccurrences return the count before the change. Each adjusts totalSize by the amount
 * actually added or removed. size() passes that total to IntConversions.saturatedCast. clear
 * resets the table's arrays in place instead of allocating new ones.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;

public final class ObjectCountMultiset extends BaseMultiset implements Serializable {
    public transient ObjectCountTable hashTable;
    public transient long totalSize;

    public static ObjectCountMultiset create() {
        ObjectCountMultiset objectCountMultiset = new ObjectCountMultiset();
        objectCountMultiset.hashTable = new ObjectCountTable(3);
        return objectCountMultiset;
    }

    public final int addOccurrences(int occurrences, Object element) {
        int oldCount;
        // A zero amount changes nothing and just reports the current count.
        if (occurrences == 0) {
            return count(element);
        }
        ObjectCountTable countTable = this.hashTable;
        int index = countTable.indexOf(element);
        // A new element is inserted with the given count and reports a prior count of 0.
        if (index == -1) {
            countTable.insert(occurrences, element);
            this.totalSize += occurrences;
            return 0;
        }
        int[] counts = countTable.values;
        oldCount = counts[index];
        // e.g. an element at 3 plus 2 stores 5 and returns 3.
        long newCount = oldCount + (long) occurrences;
        counts[index] = (int) newCount;
        this.totalSize += occurrences;
        return oldCount;
    }

    @Override
    public final void clear() {
        ObjectCountTable countTable = this.hashTable;
        // Bumps modCount first. Keys and counts are cleared only up to size, while table and
        // entries are reset in full to -1.
        countTable.modCount++;
        Arrays.fill(countTable.keys, 0, countTable.size, (Object) null);
        Arrays.fill(countTable.values, 0, countTable.size, 0);
        Arrays.fill(countTable.table, -1);
        Arrays.fill(countTable.entries, -1L);
        countTable.size = 0;
        this.totalSize = 0L;
    }

    @Override
    public final int count(Object obj) {
        return this.hashTable.get(obj);
    }

    @Override
    public final Iterator iterator() {
        // Wraps an entry iterator from MultisetEntrySet in an ElementIterator bound to this
        // multiset.
        Iterator it = new MultisetEntrySet(this, (byte) 1).iterator();
        ElementIterator elementIterator = new ElementIterator();
        elementIterator.multiset = this;
        elementIterator.entryIterator = it;
        return elementIterator;
    }

    public final int removeOccurrences(int occurrences, Object element) {
        int oldCount;
        if (occurrences == 0) {
            return count(element);
        }
        ObjectCountTable countTable = this.hashTable;
        int index = countTable.indexOf(element);
        // An absent element reports 0 and leaves totalSize unchanged.
        if (index == -1) {
            return 0;
        }
        int[] counts = countTable.values;
        oldCount = counts[index];
        // Removing at least the current count drops the entry and limits the amount taken from
        // totalSize to that count. e.g. count 3 minus 5 removes the entry, subtracts 3 and returns
        // 3, while 3 minus 1 leaves 2.
        if (oldCount > occurrences) {
            counts[index] = oldCount - occurrences;
        } else {
            countTable.removeEntry(index);
            occurrences = oldCount;
        }
        this.totalSize -= occurrences;
        return oldCount;
    }

    @Override
    public final int size() {
        return IntConversions.saturatedCast(this.totalSize);
    }

    public ObjectCountMultiset() {
        super(0);
    }
}
