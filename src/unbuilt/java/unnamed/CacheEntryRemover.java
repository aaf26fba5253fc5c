package unnamed;

/** Removes {@link #key} from the cache's entries while holding the cache's lock. */
public final class CacheEntryRemover implements Runnable {
    public ComponentState2 cache;
    public String key;

    @Override
    public final void run() {
        ComponentState2 cache = this.cache;
        String key = this.key;
        // Locks on the cache object itself, so other writers of entries must synchronize on the
        // same instance.
        synchronized (cache) {
            cache.entries.remove(key);
        }
    }
}
