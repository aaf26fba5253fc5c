/*
 * Removes a stored entry by id: the id leaves the pending keys, and a matching entry is marked
 * cleared, taken out of the store and has its scope closed.
 */
package unnamed;

public final class NavControllerHolder {
   public StoreProvider provider;

   public final void removeEntry(String fragmentId) {
      this.provider.pendingKeys.remove(fragmentId);
      EntryStore viewModel = (EntryStore)this.provider.lazyStore.getValue();
      StoreEntry entry = (StoreEntry)viewModel.entries.get(fragmentId);
      // An unknown id only removes the pending key.
      if (entry != null) {
         // The entry is flagged cleared before it is removed and its scope closed.
         entry.cleared = true;
         StoreEntry removed = (StoreEntry)viewModel.entries.remove(fragmentId);
         if (removed != null) {
            removed.scope.close();
         }
      }
   }

   @Override
   public final String toString() {
      return "NavControllerViewModel(provider=" + this.provider + ")";
   }
}
