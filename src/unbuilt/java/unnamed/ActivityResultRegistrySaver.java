/*
 * Snapshots the result registry behind a SaveStateRegistry into a Bundle so it can be saved. The
 * snapshot holds the registered request codes, their keys, the keys already launched and the
 * pending results.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class ActivityResultRegistrySaver implements BundleProvider {
    public SaveStateRegistry registry;

    @Override
    public final Bundle getBundle() {
        SaveStateRegistry callback = this.registry;
        Bundle bundle = new Bundle();
        ResultRegistry resultRegistry = callback.resultRegistry;
        bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(resultRegistry.keyToRequestCode.values()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList(resultRegistry.keyToRequestCode.keySet()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(resultRegistry.launchedKeys));
        bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(resultRegistry.pendingResults));
        return bundle;
    }
}
