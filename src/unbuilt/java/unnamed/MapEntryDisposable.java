/*
 * On dispose, saves the entry's current state value under key, but only if key still maps to the
 * expected entry.
 */
package unnamed;

public final class MapEntryDisposable implements ResourceHandle2 {
    public SafeMap holder;
    public Object key;
    public DelegatingCoordinatorHolder expectedEntry;

    @Override
    public final void dispose() {
        if (holder.activeEntries.lookup(key) == expectedEntry) {
            holder.savedValues.put(key, expectedEntry.entry.state.getValue());
        }
    }
}
