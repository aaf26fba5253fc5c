/*
 * Reads values from a LocalValueMap with a default for each key, and builds a child map from
 * entries.
 */
package unnamed;

public abstract class ContextHelper {

    /**
     * When the map has no value for the key, the key's default holder is used; either way the
     * holder reads against the same map.
     */
    public static final Object readValue(LocalValueMap ac, CompositionLocalKey key) {
        Object value = ac.get(key);
        return ((ContextValue) (value == null ? key.defaultHolder() : value)).read(ac);
    }

    /**
     * An entry is added only if it may override or the parent lacks its key. Building starts from
     * the empty map, so the result holds only those entries.
     */
    public static final LocalValueMap createContext(ContextEntry[] entries, LocalValueMap parent, LocalValueMap assessors) {
        LocalValueMap empty = LocalValueMap.EMPTY;
        ContextBuilder builder = new ContextBuilder(empty);
        builder.source = empty;

        for (ContextEntry entry : entries) {
            CompositionLocalKey key = entry.key;
            if (entry.canOverride || !parent.containsKey(key)) {
                builder.put(key, CompositionLocalKey.holderFor(entry, (ContextValue) assessors.get(key)));
            }
        }
        return builder.build();
    }
}
