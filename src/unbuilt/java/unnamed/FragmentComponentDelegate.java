/*
 * Lazily builds the lifecycle tracker and saved-state registry objects for a fragment-owned
 * component, and supplies its view-model factory and creation extras. The getters for registry
 * access, lifecycle tracker and model store each call ensureInitialized first. That way the object
 * graph is built on first use, and the initializer runs once right after it. Factory lookup
 * prefers the fragment's own factory and otherwise caches a default one built from the Application
 * context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

public final class FragmentComponentDelegate implements ProviderPair2, ModelHolder7, ModelStoreOwner {
    public ComponentFragmentBase fragment;
    public InitCallback initializer;
    public ViewModelFactoryInterface defaultFactory;
    public LifecycleTracker savedStateRegistryController;
    public SavedStateBundleHelper componentHolder;
    public ModelStore viewModelStore;

    @Override
    public final StateRegistryAccess getModel() {
        ensureInitialized();
        return this.componentHolder.owner.registryAccess;
    }

    @Override
    public final LifecycleTracker getLifecycleTracker() {
        ensureInitialized();
        return this.savedStateRegistryController;
    }

    /**
     * Unlike the getters, this does not call ensureInitialized, so a getter must have run first or
     * savedStateRegistryController is still null.
     */
    public final void addSavedStateObserver(LifecycleEvent observer) {
        this.savedStateRegistryController.handleEvent(observer);
    }

    public final void ensureInitialized() {
        // The null check makes repeated calls no-ops after the first.
        if (this.savedStateRegistryController == null) {
            this.savedStateRegistryController = new LifecycleTracker(this, true);
            HostReference hostReference = new HostReference();
            hostReference.host = this;
            SavedStateOwner2 savedStateOwner2 = new SavedStateOwner2();
            savedStateOwner2.host = this;
            savedStateOwner2.hostReference = hostReference;
            OwnerReference ownerReference = new OwnerReference();
            ownerReference.owner = savedStateOwner2;
            StateEntries entries = new StateEntries();
            // The core holds the entry store and a back reference to the owner, and starts
            // enabled. The access object the getter returns wraps this same core.
            StateRegistryCore registryCore = new StateRegistryCore();
            registryCore.entries = entries;
            registryCore.ownerReference = ownerReference;
            registryCore.enabled = true;
            savedStateOwner2.registryCore = registryCore;
            StateRegistryAccess model = new StateRegistryAccess();
            model.core = registryCore;
            savedStateOwner2.registryAccess = model;
            SavedStateBundleHelper helper = new SavedStateBundleHelper();
            helper.owner = savedStateOwner2;
            this.componentHolder = helper;
            // attach runs only after the whole graph is wired and stored in componentHolder. The
            // initializer runs last and must be non-null.
            savedStateOwner2.attach();
            this.initializer.run();
        }
    }

    @Override
    public final ViewModelFactoryInterface getPrimaryProvider() {
        ComponentFragmentBase componentFragmentBase = this.fragment;
        ViewModelFactoryInterface factory = componentFragmentBase.getPrimaryProvider();
        // If the fragment's factory equals its cached one, a default factory is built once and
        // reused. Any other factory is adopted and overwrites defaultFactory.
        if (factory.equals(componentFragmentBase.cachedFactory)) {
            ViewModelFactoryInterface viewModelFactoryInterface = this.defaultFactory;
            if (viewModelFactoryInterface == null) {
                Context applicationContext = componentFragmentBase.requireContext().getApplicationContext();
                // Unwraps ContextWrapper layers until an Application appears. For example, a
                // wrapper around the Application yields the Application after one step. A context
                // that is neither ends the search with null.
                while (!(applicationContext instanceof Application)) {
                    if (applicationContext instanceof ContextWrapper) {
                        applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
                    } else {
                        applicationContext = null;
                        break;
                    }
                }
                // The Application argument can be null when the unwrapping found none.
                viewModelFactoryInterface = new DefaultModelFactory((Application) applicationContext, componentFragmentBase, componentFragmentBase.arguments);
                this.defaultFactory = viewModelFactoryInterface;
            }
            return viewModelFactoryInterface;
        }
        this.defaultFactory = factory;
        return factory;
    }

    @Override
    public final ExtrasBundle getSecondaryProvider() {
        ComponentFragmentBase componentFragmentBase = this.fragment;
        Context applicationContext = componentFragmentBase.requireContext().getApplicationContext();
        while (!(applicationContext instanceof Application)) {
            if (applicationContext instanceof ContextWrapper) {
                applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
            } else {
                applicationContext = null;
                break;
            }
        }
        ExtrasBundle extras = new ExtrasBundle();
        // Application and default-argument entries are added only when present. The registry-owner
        // and store-owner entries are always added.
        if (applicationContext != null) {
            extras.put(ViewModelKeys.APPLICATION_KEY, applicationContext);
        }
        extras.put(ExtrasReader.REGISTRY_OWNER_KEY, componentFragmentBase);
        extras.put(ExtrasReader.STORE_OWNER_KEY, this);
        Bundle bundle = componentFragmentBase.arguments;
        if (bundle != null) {
            extras.put(ExtrasReader.DEFAULT_ARGS_KEY, bundle);
        }
        return extras;
    }

    @Override
    public final ModelStore getModelStore() {
        ensureInitialized();
        return this.viewModelStore;
    }
}
