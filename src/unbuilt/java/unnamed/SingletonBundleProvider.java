/*
 * Builds a Bundle with a single "value" entry. The stored value is encoded by source.flow with a
 * fresh ValueFunction and wrapped in a singleton map. The map is then turned into a KeyValueEntry
 * array and handed to BundleFactory.create.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class SingletonBundleProvider implements BundleProvider {
    public FlowResult source;
    public Object value;

    @Override
    public final Bundle getBundle() {
        FlowResult source = this.source;
        Object value = this.value;
        ValueFunction func = new ValueFunction();
        Map map = Collections.singletonMap("value", source.flow.encode(func, value));
        KeyValueEntry[] entries;
        if (map.isEmpty()) {
            entries = new KeyValueEntry[0];
        } else {
            ArrayList list = new ArrayList<>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                Object entryValue = entry.getValue();
                list.add(new KeyValueEntry(key, entryValue));
            }
            entries = (KeyValueEntry[]) list.toArray(new KeyValueEntry[0]);
        }
        // Arrays.copyOf passes BundleFactory.create a new array of the same length rather than the
        // one built here.
        return BundleFactory.create(Arrays.copyOf(entries, entries.length));
    }
}
