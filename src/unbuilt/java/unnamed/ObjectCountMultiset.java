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

    public final int addOccurrences(int i, Object obj) {
        int i2;
        if (i == 0) {
            return count(obj);
        }
        ObjectCountTable countTable = this.hashTable;
        int index = countTable.indexOf(obj);
        if (index == -1) {
            countTable.insert(i, obj);
            this.totalSize += i;
            return 0;
        }
        int[] counts = countTable.values;
        i2 = counts[index];
        long j = i2 + (long) i;
        counts[index] = (int) j;
        this.totalSize += i;
        return i2;
    }

    @Override
    public final void clear() {
        ObjectCountTable countTable = this.hashTable;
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
        Iterator it = new MultisetEntrySet(this, (byte) 1).iterator();
        ElementIterator elementIterator = new ElementIterator();
        elementIterator.multiset = this;
        elementIterator.entryIterator = it;
        return elementIterator;
    }

    public final int removeOccurrences(int i, Object obj) {
        int i2;
        if (i == 0) {
            return count(obj);
        }
        ObjectCountTable countTable = this.hashTable;
        int index = countTable.indexOf(obj);
        if (index == -1) {
            return 0;
        }
        int[] counts = countTable.values;
        i2 = counts[index];
        if (i2 > i) {
            counts[index] = i2 - i;
        } else {
            countTable.removeEntry(index);
            i = i2;
        }
        this.totalSize -= i;
        return i2;
    }

    @Override
    public final int size() {
        return IntConversions.saturatedCast(this.totalSize);
    }

    public ObjectCountMultiset() {
        super(0);
    }
}
