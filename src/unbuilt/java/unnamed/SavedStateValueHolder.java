/*
 * Keeps one value in a StateHandle and converts it to and from a Bundle for saved state. saveState
 * writes the current value under the key androidx.lifecycle.savedstate.value; restoreState hands
 * the Bundle to SavedStateRestorer and replaces the held value with its result.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class SavedStateValueHolder implements SavedStateProvider2 {
    public final StateHandle handle;

    public SavedStateValueHolder(Object initialValue) {
        StateHandle stateHandle = FlowFactory2.create(initialValue);
        this.handle = stateHandle;
    }

    @Override // unnamed.SavedStateProvider2
    public final Bundle saveState() {
        BundleEntry[] entries;
        Map singletonMap = Collections.singletonMap("androidx.lifecycle.savedstate.value", this.handle.getValue());
        // A singleton map is never empty, so this branch always builds a one-entry array.
        if (singletonMap.isEmpty()) {
            entries = new BundleEntry[0];
        } else {
            ArrayList arrayList = new ArrayList(singletonMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) singletonMap.entrySet()) {
                arrayList.add(new BundleEntry((String) entry.getKey(), entry.getValue()));
            }
            entries = (BundleEntry[]) arrayList.toArray(new BundleEntry[0]);
        }
        // Arrays.copyOf hands the factory a fresh copy of the entries.
        return BundleFactory.fromEntries(Arrays.copyOf(entries, entries.length));
    }

    @Override // unnamed.SavedStateProvider2
    public final void restoreState(Bundle bundle) {
        Object restored = SavedStateRestorer.restore(bundle);
        this.handle.setValue(restored);
    }

    @Override // unnamed.SavedStateProvider2
    public final Object getValue() {
        return this.handle.getValue();
    }
}
