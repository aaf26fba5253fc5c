/*
 * Dialog that acts as its own lifecycle, view-model-store and saved-state owner. The constructor
 * wires a saved-state chain and sets up lazy holders for a back-press dispatcher and a view-model
 * store. Each content-setting call first tags the window's decor view with this dialog, so views
 * added afterward can look up these owners. Dialog callbacks drive the lifecycle in a fixed order:
 * onCreate restores state and reports ON_CREATE, onStart reports ON_RESUME, and onStop reports
 * ON_DESTROY and discards the tracker.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public class LifecycleDialog extends Dialog implements LifecycleSource, ViewModelStoreSource, SavedStateOwner, ModelHolder7 {
    /**
     * Created lazily by getLifecycleRegistry and set back to null in onStop, so each show cycle
     * starts with a fresh tracker.
     */
    public LifecycleTracker lifecycleRegistry;
    public final SavedStateBundleHelper savedStateController;
    public final SafeLazy onBackPressedDispatcher;
    public final SafeLazy viewModelStoreLazy;

    /**
     * Builds the saved-state chain: a restore hook and a bundle store feed an enabled registrar,
     * and that registrar backs the registry the helper exposes. The back dispatcher and view-model
     * store are deferred to lazies whose factories are selected by their byte argument, 0 or 1.
     */
    public LifecycleDialog(Context context, int themeResId) {
        super(context, themeResId);
        RegistryOwnerRef ownerRef = new RegistryOwnerRef();
        ownerRef.owner = this;
        SavedStateOwner2 stateOwner = new SavedStateOwner2();
        stateOwner.owner = this;
        stateOwner.ownerRef = ownerRef;
        RestoreHook restoreHook = new RestoreHook();
        restoreHook.owner = stateOwner;
        BundleStore store = new BundleStore();
        SavedStateRegistrar registrar = new SavedStateRegistrar();
        registrar.store = store;
        registrar.restoreHook = restoreHook;
        registrar.enabled = true;
        stateOwner.registrar = registrar;
        SavedStateRegistryImpl registry = new SavedStateRegistryImpl();
        registry.registry = registrar;
        stateOwner.registry = registry;
        SavedStateBundleHelper helper = new SavedStateBundleHelper();
        helper.stateOwner = stateOwner;
        this.savedStateController = helper;
        ObjectFactory2 backFactory = new ObjectFactory2((byte) 0);
        backFactory.owner = this;
        this.onBackPressedDispatcher = new SafeLazy(backFactory);
        ObjectFactory2 storeFactory = new ObjectFactory2((byte) 1);
        storeFactory.owner = this;
        this.viewModelStoreLazy = new SafeLazy(storeFactory);
    }

    /**
     * Static bridge to Dialog's own onBackPressed, bypassing this class's override, which routes
     * through the dispatcher.
     */
    public static final void invokeSuperOnBackPressed(LifecycleDialog dialog) {
        dialog.superOnBackPressed();
    }

    @Override
    public final SavedStateRegistryImpl getModel() {
        // Returns the registry created in the constructor, reached through the helper's state
        // owner.
        return this.savedStateController.stateOwner.registry;
    }

    @Override
    public final LifecycleTracker getLifecycle() {
        return this.getLifecycleRegistry();
    }

    @Override
    public final TransitionWrapper getViewModelStore() {
        return (TransitionWrapper) this.viewModelStoreLazy.getValue();
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        this.applyDecorViewOwners();
        super.addContentView(view, params);
    }

    /**
     * Builds the tracker on first use, or on the first use after onStop cleared it.
     */
    public final LifecycleTracker getLifecycleRegistry() {
        LifecycleTracker registry = this.lifecycleRegistry;
        if (registry == null) {
            registry = new LifecycleTracker(this, true);
            this.lifecycleRegistry = registry;
        }
        return registry;
    }

    /**
     * Stores this dialog under four tags on the decor view. Every setContentView and
     * addContentView calls it first, so the tags are set before any content view attaches.
     */
    public final void applyDecorViewOwners() {
        this.getWindow().getDecorView().setTag(2130775992, this);
        this.getWindow().getDecorView().setTag(2130775994, this);
        this.getWindow().getDecorView().setTag(2130775995, this);
        this.getWindow().getDecorView().setTag(2130775993, this);
    }

    @Override
    public final ViewModelFactory2 getDefaultViewModelProviderFactory() {
        // Goes through getViewModelStore, so reading the factory also triggers the store's lazy
        // creation.
        return this.getViewModelStore().getState().factory;
    }

    /**
     * Replaces Dialog's default back handling with the lazily created dispatcher; the cast
     * requires the factory with argument 0 to produce a DefaultTabRenderer.
     */
    @Override
    public final void onBackPressed() {
        ((DefaultTabRenderer) this.onBackPressedDispatcher.getValue()).handleBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On API 33 and above, the platform OnBackInvokedDispatcher is passed to the object
        // returned by getViewModelStore.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.getViewModelStore().setOnBackInvokedDispatcher(this.getOnBackInvokedDispatcher());
        }
        // State is restored after super.onCreate and before ON_CREATE is reported, so restored
        // values exist by the time the lifecycle says created.
        this.savedStateController.performRestore(bundle);
        this.getLifecycleRegistry().handleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle bundle = super.onSaveInstanceState();
        // Saved-state entries are added to the bundle that Dialog produced, so both travel in one
        // bundle.
        this.savedStateController.performSave(bundle);
        return bundle;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Dialog start is reported as ON_RESUME; no separate ON_START is sent from here.
        this.getLifecycleRegistry().handleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onStop() {
        // ON_DESTROY must be sent before the field is cleared, or observers of the old tracker
        // would never see it.
        this.getLifecycleRegistry().handleEvent(LifecycleEvent.ON_DESTROY);
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public void setContentView(int layoutResId) {
        // Each setContentView overload tags the decor view before the content is installed.
        this.applyDecorViewOwners();
        super.setContentView(layoutResId);
    }

    @Override
    public void setContentView(View view) {
        this.applyDecorViewOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        this.applyDecorViewOwners();
        super.setContentView(view, params);
    }

    /**
     * Lets the static bridge reach super.onBackPressed, which only instance code can call.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
