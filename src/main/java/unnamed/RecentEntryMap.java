/*
 * LinkedHashMap capped at four entries: an insertion that brings the size to five makes
 * removeEldestEntry return true, evicting the eldest entry, which with accessOrder true is the
 * least recently accessed one.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RecentEntryMap extends LinkedHashMap {
    public RecentEntryMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

    // Keeps at most four entries.
    @Override
    public boolean removeEldestEntry(Map.Entry eldest) {
        int currentSize = size();
        return currentSize > 4;
    }
}
