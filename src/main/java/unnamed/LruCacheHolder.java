/*
 * Exposes one public, mutable LruCache field with no logic of its own.
 */
package unnamed;

import android.util.LruCache;

public final class LruCacheHolder {
    public LruCache cache;
}
