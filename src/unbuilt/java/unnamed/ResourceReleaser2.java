/*
 * Marks each item of the owner ReleaseCallback released and detaches it from its registry, then
 * releases the module entry and clears the entry references.
 */
package unnamed;

public final class ResourceReleaser2 implements Runnable {
    public ReleaseCallback owner;

    @Override
    public final void run() {
        ReleaseCallback releaseCallback = owner;
        for (ReleasableItem item : releaseCallback.items) {
            item.setReleased(true);
            ObserverRegistry registry = item.registry;
            // A detached item keeps a null registry, so a repeat run only marks it released again.
            if (registry != null) {
                registry.removeObserver(item.observer);
                item.registry = null;
                item.pendingState = null;
            }
        }
        EntryHolder holder = releaseCallback.entryHolder;
        ModuleEntry entry = holder.entry;
        if (entry != null) {
            entry.release();
            holder.entry = null;
        }
        holder.entryData = null;
    }
}
