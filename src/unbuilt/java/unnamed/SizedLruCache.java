package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** An access-ordered cache bounded by the total size of its entries. */
public class SizedLruCache {
    public final LinkedHashMap map;

    /** Size of this cache in units. Not necessarily the number of elements. */
    public long size;
    public final long maxSize;

    /**
     * @param maxSize for caches that do not override {@link #sizeOf}, this is the maximum number of
     *     entries in the cache. For all other caches, this is the maximum sum of the sizes of the
     *     entries in this cache.
     */
    public SizedLruCache(long maxSize) {
        // uses access-order ordering
        this.map = new LinkedHashMap(100, 0.75f, true /* accessOrder */);
        this.maxSize = maxSize;
    }

    /** Returns the cached value for {@code item}, or null if there is none. */
    public final synchronized Object get(Object item) {
        // With access order, a hit moves the entry to the newest end, which delays its eviction.
        SizedEntry mapValue = (SizedEntry) map.get(item);
        return mapValue != null ? mapValue.value : null;
    }

    /**
     * Caches {@code value} for {@code key} and returns the previous value mapped by {@code key}, or
     * null. A value whose size is not below the maximum size is not stored.
     */
    public final Object put(Object key, Object value) {
        synchronized (this) {
            int i = sizeOf(value);
            SizedEntry mapValue;
            // A value of at least maxSize is rejected and reported through entryRemoved, and any
            // existing entry for the key stays. With the default sizeOf of 1 and a maxSize of 1,
            // nothing is ever stored.
            if (i >= this.maxSize) {
                entryRemoved(key, value);
                return null;
            }

            // A null value is stored as a null entry and adds nothing to size.
            if (value != null) {
                this.size += i;
            }

            if (value == null) {
                mapValue = null;
            } else {
                mapValue = new SizedEntry();
                mapValue.value = value;
                mapValue.size = i;
            }
            mapValue = (SizedEntry) this.map.put(key, mapValue);

            if (mapValue != null) {
                this.size -= mapValue.size;
                // A replaced value is reported only when it differs by equals from the new one.
                if (!mapValue.value.equals(value)) {
                    entryRemoved(key, mapValue.value);
                }
            }
            // Trimming runs after the insert, so the new entry counts toward the limit.
            trimToSize(this.maxSize);
            return mapValue != null ? mapValue.value : null;
        }
    }

    public final synchronized void trimToSize(long maxSize) {
        // Evicts from the head of iteration order, the least recently accessed entry. For example,
        // with maxSize 3 and puts a, b, c, then get(a), putting d evicts b.
        while (this.size > maxSize) {
            Iterator iterator = map.entrySet().iterator();
            Map.Entry entry = (Map.Entry) iterator.next();
            SizedEntry value = (SizedEntry) entry.getValue();
            this.size -= value.size;
            Object itemKey = entry.getKey();
            iterator.remove();
            entryRemoved(itemKey, value.value);
        }
    }

    /**
     * Called when an entry is evicted due to size constraints, replaced by a {@link #put} call, or
     * rejected by {@link #put} because it is too large. Default implementation does nothing.
     */
    public void entryRemoved(Object key, Object oldValue) {
    }

    /**
     * Returns the size of {@code value} in user-defined units. The default implementation returns 1
     * for each entry such that the cache's size is the number of entries.
     */
    public int sizeOf(Object value) {
        return 1;
    }
}
