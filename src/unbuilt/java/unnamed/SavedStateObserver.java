/*
 * Acts as a lifecycle observer. On ON_START it hands the restored Bundle stored under its key to
 * restorer once. On ON_DESTROY it passes itself to lifecycle.f and drops its key from the
 * registry's observersByKey.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateObserver implements DisposeToken {
    public BooleanTarget registry;
    public String key;
    public BundleListener restorer;
    public k5f lifecycle;

    @Override
    public final void onEvent(f5f source, LifecycleEvent event) {
        Map mRestoredStates;
        BooleanTarget mRegistry;
        String mKey;

        mRestoredStates = (registry).restoredStates;
        mKey = key;
        if (event == LifecycleEvent.ON_START) {
            Bundle savedState = (Bundle)mRestoredStates.get(mKey);
            if (savedState != null) {
                (restorer).onRestore(mKey, savedState);
                // Removing the entry after restoring keeps a later ON_START from restoring the
                // same state again.
                mRestoredStates.remove(mKey);
            }
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            (lifecycle).f(this);
            mRegistry = registry;
            mKey = key;
            mRegistry.observersByKey.remove(mKey);
        }
    }
}
