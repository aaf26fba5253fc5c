/*
 * Ensures the owner's model has one SavedStateHandleController registered under the
 * SavedStateHandlesProvider key. A provider already there is reused only if it is a
 * SavedStateHandleController; any other type triggers Assertions.fail and the method returns.
 * Otherwise a new controller bound to owner and registry is registered, then restored at once when
 * the lifecycle is at least CREATED, or left to a HolderObserver added to the lifecycle.
 */
package unnamed;

public abstract class SavedStateHandleSetup {
  public static void setUpSavedStateHandles(ModelHolder owner, StateRegistry registry) {
    // The cell is shared with the HolderObserver added below, which keeps a reference to it.
    HolderCell cell = new HolderCell();
    SavedStateProviderHolder holder = (SavedStateProviderHolder) owner.getModel().impl.providers.get("androidx.lifecycle.internal.SavedStateHandlesProvider");
    SavedStateHandleController existing = null;
    BundleProvider provider;
    if(holder != null) {
        provider = holder.provider;
    }
    else {
        provider = null;
    }
    if(provider == null) {
        provider = null;
    }

    if(provider != null) {
        if(!(provider instanceof SavedStateHandleController)) {
            Assertions.fail("The registered SavedStateProvider under SAVED_STATE_KEY is not of type SavedStateHandleController");
            return;
        }
        existing = (SavedStateHandleController) provider;
    }

    cell.value = existing;
    if(existing == null) {
        SavedStateHandleController controller = new SavedStateHandleController();
        controller.owner = owner;
        controller.registry = registry;
        cell.value = controller;
        owner.getModel().registerProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", (BundleProvider) cell.value);
        if(owner.getLifecycleRegistry().state.isAtLeast(LifecycleState.CREATED)) {
            ((SavedStateHandleController) cell.value).restore();
        }
        else {
            LifecycleRegistry lifecycle = owner.getLifecycleRegistry();
            HolderObserver observer = new HolderObserver();
            observer.holder = cell;
            lifecycle.addObserver(observer);
        }
    }

    SavedStateHandleController controller = (SavedStateHandleController) cell.value;
  }
}
