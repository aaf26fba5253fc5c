package unnamed;

import java.util.Set;

public abstract class MapEqualityHelper {
    /**
     * Returns true if {@code object} is the same map, or a {@link CompactMap} of the same size whose
     * entries all map to the identical index in {@code map}.
     */
    public static boolean equalsWE(CompactMap map, Object object) {
        boolean equalsMap = true;
        if (object != map) {
            if (object instanceof CompactMap) {
                CompactMap other = (CompactMap) object;
                // Both sizes must match, so a map with extra entries is never equal.
                if (map.size() == other.size()
                    && map.entrySet().size() == other.entrySet().size()) {
                    for (IndexedKeyValue indexedKeyValue : (Set<IndexedKeyValue>) other.entrySet()) {
                        // Only each key's index is compared, not values; a key missing from map
                        // fails unless indexOf matches the entry's index.
                        if (map.indexOf(indexedKeyValue.key) != indexedKeyValue.getIndex()) {
                            return false;
                        }
                    }
                    return equalsMap;
                }
            }
            equalsMap = false;
        }
        return equalsMap;
    }
}
