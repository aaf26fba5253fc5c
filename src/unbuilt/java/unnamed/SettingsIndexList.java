/*
 * Stores settings index entries paired with integer priorities, ordered from highest to lowest
 * priority.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;

import org.chromium.components.browser_ui.settings.search.SettingsIndexData$Entry;

public final class SettingsIndexList {
    public ArrayList entries;

    public final void insertSorted(SettingsIndexData$Entry entry, int priority) {
        ArrayList entries = this.entries;
        int index = 0;
        // The scan passes every entry whose priority is at least the new one, so equal priorities
        // keep insertion order. For example, with [5, 3, 3], a new 3 goes to index 3 and a new 4
        // to index 1.
        while (index < entries.size()
                && ((Integer) ((Map.Entry) entries.get(index)).getKey()).intValue() >= priority) {
            index++;
        }
        ArrayList arrayList = entries;
        Integer key = Integer.valueOf(priority);
        arrayList.add(index, new AbstractMap.SimpleImmutableEntry(key, entry));
    }
}
