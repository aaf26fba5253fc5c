/*
 * Copies a saved-state registry to and from an Android Bundle under one fixed key. performRestore
 * attaches the owner if needed and refuses to run once the lifecycle is STARTED or after an
 * earlier restore. Otherwise it hands the registry the nested bundle, or null when the key is
 * absent. performSave stores the provider's state under the same key, but only when that state is
 * non-empty.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateBundleHelper {
    public SavedStateOwner2 owner;

    public final void performRestore(Bundle bundle) {
        SavedStateOwner2 savedStateOwner2 = this.owner;
        SavedStateStore registry = savedStateOwner2.registry;
        LifecycleHost lifecycleOwner = savedStateOwner2.lifecycleOwner;
        if (!savedStateOwner2.attached) {
            savedStateOwner2.performAttach();
        }
        // Restore must happen before STARTED; from that state on, the call goes to Failures.fail
        // and the registry is left unrestored.
        if (lifecycleOwner.getLifecycle().currentState.isAtLeast(LifecycleState.STARTED)) {
            Failures.fail("performRestore cannot be called when owner is ", lifecycleOwner.getLifecycle().currentState);
        } else if (!registry.restored) {
            Bundle bundle2 = null;
            if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                bundle2 = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
                if (bundle2 == null) {
                    NullChecker.throwMissing("androidx.lifecycle.BundlableSavedStateRegistry.key");
                    throw null;
                }
            }
            registry.restore(bundle2);
        } else {
            Assertions.fail("SavedStateRegistry was already restored.");
        }
    }

    public final void performSave(Bundle bundle) {
        Bundle saved = this.owner.registry.provider.saveState();
        // An empty state leaves the bundle without the key, so a later performRestore passes null
        // to the registry.
        if (!saved.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", saved);
        }
    }
}
