/*
 * Exposes a saveable state registry as a PropertyBag by forwarding lookups, property creation and
 * map access to the delegate. It builds two further objects lazily, on first use: a
 * LifecycleRegistry and a saved-state coordinator. The coordinator graph links this holder, a
 * supplier, a mediator, a restorer and a registry, and it restores from the bundle given on first
 * creation.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class DelegatingCoordinatorHolder implements PropertyBag, ModelHolder7 {
    public SaveableStateRegistryImpl delegate;
    public LifecycleRegistry bindingCache;
    public SavedStateBundleHelper coordinator;

    @Override
    public final boolean hasValue(Object key) {
        return delegate.hasValue(key);
    }

    @Override
    public final PropertyHandle createProperty(String key, Supplier2 defaultFactory) {
        return delegate.createProperty(key, defaultFactory);
    }

    @Override
    public final Map asMap() {
        return delegate.stateValue.getValue();
    }

    @Override
    public final SavedStateRegistryImpl getModel() {
        // Passes no bundle, so if this is the first coordinator request, the new graph restores
        // from null.
        return getOrCreateCoordinator(null).owner.savedStateRegistry;
    }

    @Override
    public final LifecycleRegistry getBindings() {
        LifecycleRegistry bindings = bindingCache;
        if (bindings == null) {
            bindings = new LifecycleRegistry(this, false);
            bindingCache = bindings;
        }
        return bindings;
    }

    @Override
    public final Object getValue(String key) {
        return delegate.getValue(key);
    }

    /**
     * Builds the graph only once. The bundle is used on the first call and ignored on every later
     * call.
     */
    public final SavedStateBundleHelper getOrCreateCoordinator(Bundle saved) {
        SavedStateBundleHelper coord = this.coordinator;
        if (coord == null) {
            SavedStateSupplier supplier = new SavedStateSupplier();
            supplier.owner = this;
            SavedStateOwner2 owner2 = new SavedStateOwner2();
            owner2.holder = this;
            owner2.supplier = supplier;
            SavedStateMediator mediator = new SavedStateMediator();
            mediator.owner = owner2;
            SavedStateRestorer restorer = new SavedStateRestorer();
            SavedStateRegistry registry = new SavedStateRegistry();
            registry.restorer = restorer;
            registry.mediator = mediator;
            registry.allowRestore = true;
            owner2.registry = registry;
            SavedStateRegistryImpl impl = new SavedStateRegistryImpl();
            impl.registry = registry;
            owner2.savedStateRegistry = impl;
            coord = new SavedStateBundleHelper();
            coord.owner = owner2;
            // The coordinator is stored before restore runs, so a call back into this method
            // during restore returns this same object instead of building a second graph.
            coordinator = coord;
            coord.restore(saved);
        }
        return coord;
    }
}
