/*
 * Reads and writes keyed values in a saved-state store where each key holds one of several
 * provider kinds: ValueCell for a plain value, SavedStateValueHolder for an observable handle, and
 * BundleCell for a Bundle. getLiveData upgrades a key to a SavedStateValueHolder and returns a
 * flow over its handle. set writes into whatever kind is already there, and remove deletes the
 * key.
 */
package unnamed;

import android.os.Bundle;

public final class Repository {
    public static final EmptyStateSource EMPTY = new EmptyStateSource();
    public StateMap stateHandle;

    public final FlowHandle2 getLiveData(String key, Boolean initialValue) {
        StateMap stateMap = this.stateHandle;
        stateMap.store.get(key);
        SavedStateStore savedStateStore = stateMap.store;
        SavedStateProvider2 savedStateProvider2 = savedStateStore.get(key);
        SavedStateValueHolder savedStateValueHolder;
        // A stored ValueCell has its value moved into a new holder that replaces it, so later set
        // calls update the observable handle. With no entry, initialValue seeds the holder; for
        // any other kind, the map's current value is used, and initialValue only when that value
        // is null.
        if (savedStateProvider2 instanceof SavedStateValueHolder) {
            savedStateValueHolder = (SavedStateValueHolder) savedStateProvider2;
        } else if (savedStateProvider2 instanceof ValueCell) {
            SavedStateValueHolder created = new SavedStateValueHolder(((ValueCell) savedStateProvider2).value);
            savedStateStore.put(key, created);
            savedStateValueHolder = created;
        } else if (savedStateProvider2 == null) {
            SavedStateValueHolder created = new SavedStateValueHolder(initialValue);
            savedStateStore.put(key, created);
            savedStateValueHolder = created;
        } else {
            Object value = stateMap.getValue(key);
            SavedStateValueHolder created = new SavedStateValueHolder(value != null ? value : initialValue);
            savedStateStore.put(key, created);
            savedStateValueHolder = created;
        }
        return FlowUtils.ofSeq(savedStateValueHolder.handle);
    }

    public final void remove(String key) {
        StateMap stateMap = this.stateHandle;
        stateMap.getValue(key);
        stateMap.getValue(key);
        stateMap.store.remove(key);
    }

    public final void set(String key, Object value) {
        StateMap stateMap = this.stateHandle;
        // A value that SavedStateRestorer rejects goes to throwIllegalArgumentFormatted with its
        // class.
        if (SavedStateRestorer.isSaveable(value)) {
            stateMap.store.get(key);
            SavedStateStore savedStateStore = stateMap.store;
            SavedStateProvider2 savedStateProvider2 = savedStateStore.get(key);
            // The first matching provider kind takes the value: a ValueCell stores it, a holder
            // sets its handle, and a BundleCell keeps it only if it is a Bundle and is cleared to
            // null otherwise.
            if (savedStateProvider2 instanceof ValueCell) {
                ((ValueCell) savedStateProvider2).value = value;
                return;
            }
            if (savedStateProvider2 instanceof SavedStateValueHolder) {
                ((SavedStateValueHolder) savedStateProvider2).handle.setValue(value);
                return;
            } else if (savedStateProvider2 instanceof BundleCell) {
                ((BundleCell) savedStateProvider2).bundle = value instanceof Bundle ? (Bundle) value : null;
                return;
            } else {
                // A new key gets a ValueCell; a provider of any other kind is left unchanged.
                if (savedStateProvider2 == null) {
                    savedStateStore.put(key, new ValueCell(value));
                    return;
                }
                return;
            }
        }
        Failures.throwIllegalArgumentFormatted(value.getClass(), "Can't put value with type ", " into saved state");
    }
}
