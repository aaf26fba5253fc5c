/*
 * Tracks entry removals for a provider: markEntryForRemoval records the id, and if the current
 * saved state holds a store for that id, it marks the store cleared, removes it and empties it.
 */
package unnamed;

public final class NavControllerViewModelHolder {
    public EntryStoreProvider provider;

    public final void markEntryForRemoval(String entryId) {
        EntryStoreProvider entryProvider = provider;
        // The id is recorded even when the saved state has no store for it.
        entryProvider.removedIds.add(entryId);
        EntryStores savedState = (EntryStores) entryProvider.state.getValue();
        EntryStore existing = (EntryStore) savedState.entries.get(entryId);
        if (existing != null) {
            existing.cleared = true;
            EntryStore removed = (EntryStore) savedState.entries.remove(entryId);
            if (removed != null) {
                removed.store.clear();
            }
        }
    }

    @Override
    public final String toString() {
        return "NavControllerViewModel(provider=" + provider + ")";
    }
}
