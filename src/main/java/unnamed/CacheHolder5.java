/*
 * Holds one public, mutable LruCache reference shared by whoever holds this object.
 */
package unnamed;

import android.util.LruCache;

public final class CacheHolder5 {
    public LruCache cache;
}
