/*
 * Tracks resource holders through ReferenceEntry objects that are keyed by CacheKey and tied to a
 * shared ReferenceQueue. register stores a new entry and clears any entry it replaces for the same
 * key. cleanupEntry removes an entry and, when that entry is cacheable and holds a resource, wraps
 * the resource in a new ResourceHolder for the listener. Map changes happen under the tracker's
 * lock, and the listener call runs after the lock is released.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

public final class ResourceTracker {
    public HashMap pending;
    public ReferenceListener listener;
    public ReferenceQueue referenceQueue;
    public ExecutorService executor;

    public final synchronized void register(CacheKey key, ResourceHolder holder) {
        ReferenceEntry entry = new ReferenceEntry(holder, this.referenceQueue);
        Checks.checkNotNull("Argument must not be null", key);
        entry.key = key;
        boolean isCacheable = holder.cacheable;
        ResourceValue resourceValue = null;
        // A new entry starts with a null resource, and cleanupEntry notifies the listener only
        // when the resource is non-null.
        entry.resource = resourceValue;
        entry.cacheable = isCacheable;
        HashMap map = this.pending;
        ReferenceEntry previous = (ReferenceEntry) map.put(key, entry);

        // The replaced entry loses its resource, so a later cleanup of that entry returns before
        // the listener call.
        if (previous != null) {
            previous.resource = null;
            previous.clear();
        }
    }

    public final void cleanupEntry(ReferenceEntry entry) {
        ResourceValue resourceValue;
        synchronized (this) {
            HashMap map = this.pending;
            CacheKey key = entry.key;
            map.remove(key);
            // Non-cacheable entries, and entries without a resource, are only removed from the
            // map.
            if (!entry.cacheable) {
                return;
            }

            // The resource is read while the lock is held, so the value handed on is the one the
            // entry held when it was removed.
            resourceValue = entry.resource;
            if (resourceValue == null) {
                return;
            }
        }

        // Notify the listener outside the lock.
        ResourceHolder holder = new ResourceHolder(resourceValue, true, false, entry.key, listener);
        ReferenceListener l = listener;
        l.onResourceReleased(entry.key, holder);
    }
}
