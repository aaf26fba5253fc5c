/*
 * Holds one LruCache created with a maximum size of 128.
 */
package unnamed;

import android.util.LruCache;

public final class CacheHolder {
    public final LruCache cache;

    public CacheHolder() {
        this.cache = new LruCache<>(128);
    }
}
