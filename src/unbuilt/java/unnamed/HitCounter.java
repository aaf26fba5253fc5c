/*
 * Mapping function that counts one hit for a key and timestamp in a shared HitCache, under the
 * cache's lock. It stops counting once the cache's total count reaches its limit.
 */
package unnamed;

public final class HitCounter implements ObjectMapper {
    public HitCache cache;
    public long timestamp;

    @Override
    public final Object apply(Object obj) {
        DimsValue dimsValue = (DimsValue) obj;
        HitCache hitCache = this.cache;
        // The per-key map and the total count are read and updated together, so the whole update
        // runs under the cache lock.
        synchronized (hitCache.lock) {
            FontManager counts = (FontManager) hitCache.countsByKey.get(dimsValue);
            // A key's map entry is created even when the cap has already been reached, so that key
            // stays in the cache with no counts.
            if (counts == null) {
                counts = new FontManager();
                hitCache.countsByKey.put(dimsValue, counts);
            }
            long j = this.timestamp;
            int total = hitCache.totalCount;
            // Stop recording once 1024 hits have been counted.
            if (total < 1024) {
                hitCache.totalCount++;
                // Each timestamp maps to a one-element long array that serves as a mutable
                // counter; the first hit stores {1} and later hits increment it.
                long[] hits = (long[]) counts.get(j);
                if (hits == null) {
                    counts.put(j, new long[]{1});
                } else {
                    hits[0] = hits[0] + 1;
                }
            }
        }
        // The result is always FALSE, whatever was counted.
        return Boolean.FALSE;
    }
}
