/*
 * Registers named Bundle providers on a shared registry and hands back restored state by key.
 * Providers live in a keyed store whose lock guards registration. Restored state is given out once
 * per key. registerRestarter lazily registers one provider under a fixed key and records a class
 * name in it.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashSet;

public final class SavedStateRegistryImpl {
    public SavedStateRegistry registry;
    public RecreatorProvider restartedClasses;

    /**
     * Returns the key's saved state once, taken from the provider's entry if one is registered and
     * otherwise removed from savedStates, so a repeat call returns null unless state is stored
     * again.
     */
    public final Bundle restoreState(String key) {
        SavedStateRegistry registry2 = this.registry;
        registry2.keyValidator.check(key);
        ProviderEntry entry = (ProviderEntry) registry2.store.getEntry(key);
        Bundle bundle = null;
        if (entry != null) {
            bundle = entry.restoredState;
            // Cleared so the same state is not handed out twice.
            entry.restoredState = null;
        } else {
            KeyedStore store = registry2.store;
            synchronized (store.lock) {
                bundle = (Bundle) store.savedStates.remove(key);
            }
        }
        return bundle;
    }

    /**
     * Registering the same provider instance under a key twice does nothing, while a different
     * instance under a key that is already taken throws.
     */
    public final void registerProvider(String key, BundleProvider provider) {
        boolean insertedNew;
        SavedStateRegistry registry2 = this.registry;
        ProviderEntry entry = new ProviderEntry();
        entry.provider = provider;
        entry.restoredState = null;
        KeyedStore store = registry2.store;
        synchronized (store.lock) {
            // The existing entry is compared with the new provider by identity, not by equals.
            SavedStateProvider2 previous = (SavedStateProvider2) store.providers.get(key);
            if (previous == null) {
                store.putEntry(key, entry);
                insertedNew = true;
            } else if (previous.getValue() == provider) {
                insertedNew = false;
            } else {
                throw new IllegalArgumentException("SavedStateProvider with key '" + key + "' already registered. Existing instance: '" + previous.getValue() + "'. New instance: '" + provider + "'.");
            }
        }
        // Only a newly inserted entry is attached, and only when the registry is already attached
        // and the entry is not.
        if (insertedNew && registry2.attached && !entry.attached) {
            entry.attach(null);
        }
    }

    /**
     * Requires saving state to be allowed; the first call creates and registers the recreator
     * provider, later calls reuse it, and then AutoRecreated's name is added to its set.
     */
    public final void registerRestarter() {
        if (this.registry.allowingSavingState) {
            RecreatorProvider recreator = this.restartedClasses;
            if (recreator == null) {
                recreator = new RecreatorProvider();
                // The LinkedHashSet keeps class names unique and in insertion order.
                recreator.classes = new LinkedHashSet();
                registerProvider("androidx.savedstate.Restarter", recreator);
            }
            this.restartedClasses = recreator;
            try {
                // Checks for a no-argument constructor; if none exists, the lookup's exception is
                // wrapped in an IllegalArgumentException.
                AutoRecreated.class.getDeclaredConstructor(new Class[0]);
                RecreatorProvider recreator2 = this.restartedClasses;
                if (recreator2 != null) {
                    String name = AutoRecreated.class.getName();
                    recreator2.classes.add(name);
                    return;
                }
                return;
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(StringConcatenator.concat("Class ", AutoRecreated.class.getSimpleName(), " must have default constructor in order to be automatically recreated"), e);
            }
        } else {
            Assertions.illegalState("Can not perform this action after onSaveInstanceState");
        }
    }
}
