/*
 * Lazily builds a five-slot atomic array and puts CachedEntry.INSTANCE into slot 4. Every
 * check-and-set is guarded by one static lock shared by all instances. When mode is not yet
 * CacheState.INSTANCE, getCachedValue first switches it and drops any existing array, so the array
 * is rebuilt afterwards.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class LazyTypedCache {
    public static final LockHolder initLock;
    /**
     * Volatile so the unlocked first read in the double-checked steps sees a fully published
     * array.
     */
    public volatile AtomicReferenceArray cache;
    public volatile CacheState mode;

    static {
        initLock = new LockHolder();
    }

    public final CachedEntry getCachedValue() {
        // A mode other than INSTANCE discards the array under the lock; the steps below then
        // recreate it.
        if (this.mode != CacheState.INSTANCE) {
            synchronized (LazyTypedCache.initLock) {
                this.mode = CacheState.INSTANCE;
                this.cache = null;
            }
        }
        // Double-checked lazy creation of the array and of its entry.
        AtomicReferenceArray cache = this.cache;
        if (cache == null) {
            synchronized (LazyTypedCache.initLock) {
                cache = this.cache;
                if (cache == null) {
                    cache = new AtomicReferenceArray<>(5);
                    this.cache = cache;
                }
            }
        }
        // Slot 4 is the only slot read or filled here; the re-check under the lock stops two
        // threads from both storing it.
        CachedEntry value = (CachedEntry) cache.get(4);
        if (value == null) {
            synchronized (LazyTypedCache.initLock) {
                value = (CachedEntry) cache.get(4);
                if (value == null) {
                    value = CachedEntry.INSTANCE;
                    cache.set(4, value);
                }
            }
        }
        return value;
    }
}
