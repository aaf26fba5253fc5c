/*
 * Returns the EntryConfig for an id, creating a disabled one and caching it on the first request.
 */
package unnamed;

import java.util.HashMap;

public final class EntryRegistry {
    public HashMap cache;

    public final EntryConfig getOrCreate(String entryId) {
        EntryConfig stateHost;
        // Holding the map's lock makes the check and the insert one step, so concurrent callers
        // with the same id get the same instance.
        synchronized (this.cache) {
            EntryConfig cached = (EntryConfig) this.cache.get(entryId);
            if (cached == null) {
                cached = new EntryConfig();
                cached.enabled = false;
                this.cache.put(entryId, cached);
            }
            stateHost = cached;
        }
        return stateHost;
    }
}
