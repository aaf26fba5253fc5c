/*
 * Collects the keys of a SparseBooleanArray result and asks the data store of every registered
 * persisted tab data class to sync its entries for that class's tag against those keys.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.HashSet;

import org.chromium.base.Callback;

public final class ClassListCallback implements Callback {
    @Override
    public final void onResult(Object obj) {
        SparseBooleanArray array = (SparseBooleanArray) obj;
        ArrayList keys = new ArrayList<>();
        // Only keys are copied; an entry mapped to false is passed on exactly like one mapped to
        // true.
        for (int i = 0; i < array.size(); i++) {
            keys.add(Integer.valueOf(array.keyAt(i)));
        }
        for (Class dataClass : (HashSet<Class>) PersistedTabDataRegistry.registeredClasses) {
            PersistedTabDataType persistedTabDataType = PersistedTabDataType.fromClass(dataClass, false);
            persistedTabDataType.getDataStore().syncKeys(persistedTabDataType.tag, keys);
        }
    }
}
