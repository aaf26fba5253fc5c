/*
 * Holds keyed values in which keys whose isOptional flag is set map to a List of values and other
 * keys map to one value; fillEntries builds such a map from an ArrayMapBase, and dispatchTo hands
 * each entry to a TypeDispatcher.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyedValueMap extends KeyedValueSource {
    public Map entries;

    @Override
    public final int size() {
        return this.entries.size();
    }

    @Override
    public final Set keys() {
        return this.entries.keySet();
    }

    @Override
    public final void dispatchTo(TypeDispatcher dispatcher, Callback2 callback) {
        for (Object obj : this.entries.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            NamedKey2 key = (NamedKey2) entry.getKey();
            Object value = entry.getValue();
            if (key.isOptional) {
                // A list value is handed over as an iterator, so dispatchAll walks it element by
                // element.
                dispatcher.dispatchAll(key, ((List) value).iterator(), callback);
            } else {
                dispatcher.dispatch(key, value, callback);
            }
        }
    }

    public static void fillEntries(LinkedHashMap map, ArrayMapBase keyValueMap) {
        for (int i = 0; i < keyValueMap.size(); i++) {
            NamedKey2 key = keyValueMap.keyAt(i);
            Object entry = map.get(key);
            // Values accumulate across calls: filling the same isOptional key twice yields a
            // two-element list, while a plain key keeps only the latest value, and LinkedHashMap
            // keeps it at its first position.
            if (key.isOptional) {
                List list = (List) entry;
                if (list == null) {
                    list = new ArrayList();
                    map.put(key, list);
                }
                // Each value is cast with its key's type before it is stored.
                list.add(key.type.cast(keyValueMap.valueAt(i)));
            }
            else {
                map.put(key, key.type.cast(keyValueMap.valueAt(i)));
            }
        }
    }
}
