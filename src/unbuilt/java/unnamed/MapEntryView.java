/*
 * Live Map.Entry over one slot of a backing store's key and value arrays. Every key and value read
 * first compares the store's modification count with the count held in this entry and throws
 * ConcurrentModificationException on a mismatch, so an entry goes stale once the store changes.
 * setValue writes through to the store, creating the value array on demand at the key array's
 * length.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntryView implements Map.Entry, MutableMapEntry {
    public MapBackingStore map;
    public int index;
    public int modCount;

    public final void checkModCount() {
        if (this.map.modCount != this.modCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            // Equal to any Map.Entry implementation with an equal key and value, with nulls
            // compared safely.
            if (RuntimeUtils.equalsNullSafe(entry.getKey(), getKey()) && RuntimeUtils.equalsNullSafe(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        checkModCount();
        return this.map.keys[this.index];
    }

    @Override
    public final Object getValue() {
        checkModCount();
        return this.map.values[this.index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int i = 0;
        // The hash is the key hash XOR the value hash, a null counting as 0, so key hash 6 and
        // value hash 3 give 5.
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final Object setValue(Object newValue) {
        checkModCount();
        MapBackingStore mapBackingStore = this.map;
        mapBackingStore.prepareWrite();
        Object[] valueArray = mapBackingStore.values;
        // The value array can be absent until the first write; it is then allocated at the key
        // array's length so that index stays in range.
        if (valueArray == null) {
            int length = mapBackingStore.keys.length;
            if (length < 0) {
                Failures.throwIllegalArgument("capacity must be non-negative.");
                return null;
            }
            valueArray = new Object[length];
            mapBackingStore.values = valueArray;
        }
        int i = this.index;
        // The previous value is returned, which is null when the array was just allocated.
        Object oldValue = valueArray[i];
        valueArray[i] = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
