/*
 * Read-only Map base. Subclasses supply count, entries, keys and valueCollection, and the Map
 * queries, equals, hashCode and toString are built from them. Every mutator throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class ReadOnlyMap2 implements Map, ReadOnlyIterator3 {

    @Override
    public final Set entrySet() {
        return entries();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any Map of the same size in which each entry's value equals get(key) here.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Map) || count() != ((Map) obj).size()) {
            return false;
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) ((Map) obj).entrySet()) {
            // A null entry in the other map means the two are unequal; no exception is thrown.
            if (entry == null) {
                return false;
            }
            Object key = entry.getKey();
            Object value = entry.getValue();
            Object current = get(key);
            // A null value also needs containsKey, so a missing key is not mistaken for a key
            // mapped to null.
            if (!RuntimeUtils.equalsNullSafe(value, current) || (current == null && !containsKey(key))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the entry set's hash, so equal maps hash alike as long as entries() follows the Set
        // contract.
        return entries().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return count() == 0;
    }

    @Override
    public final Set keySet() {
        return keys();
    }

    @Override
    public final int size() {
        return count();
    }

    @Override
    public final String toString() {
        Set entries = entries();
        MapEntryFormatter formatter = new MapEntryFormatter();
        formatter.map = this;
        // Renders entries between "{" and "}" separated by ", ", with each entry formatted by a
        // formatter bound to this map.
        return CollectionUtils.joinToString(entries, ", ", "{", "}", formatter, 24);
    }

    @Override
    public final Collection values() {
        return valueCollection();
    }

    @Override
    public final void clear() {
        // All mutators throw, whatever the map holds.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Single source of the size used by size, isEmpty and equals.
     */
    public abstract int count();

    @Override
    public boolean containsValue(Object obj) {
        Set entries = entries();
        // The cast requires entries() to return a ReadOnlySet; an empty set returns false at once.
        if (((ReadOnlySet) entries).isEmpty()) {
            return false;
        }
        for (Object entry : entries) {
            // The comparison is null-safe, so containsValue(null) finds null values.
            if (RuntimeUtils.equalsNullSafe(((Map.Entry) entry).getValue(), obj)) {
                return true;
            }
        }
        return false;
    }

    public abstract Set entries();

    public abstract Set keys();

    public abstract Collection valueCollection();

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
