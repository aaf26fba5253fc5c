/*
 * Supplies a cached set from the owner's delegate. The key depends on the mode chosen at
 * construction.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class ProfileCacheSupplier implements Provider4 {
    public ObjectHolder3 owner;
    public SubtagPair key;
    public final byte isPrimary;

    public ProfileCacheSupplier(byte isPrimary) {
        this.isPrimary = isPrimary;
    }

    @Override
    public final Object get() {
        ObjectHolder3 holder = this.owner;
        byte primary = this.isPrimary;
        SubtagPair keyValue = this.key;
        ImmutableHashSet s;
        // When the mode is nonzero, the lookup uses only keySubtag in keyCache, with an empty
        // string.
        if (primary != 0) {
            Delegate delegate = holder.delegate;
            s = Delegate.lookup("", (AtomicReference) delegate.keyCache.get(keyValue.keySubtag));
        } else {
            Delegate delegate = holder.delegate;
            String keySubtag = keyValue.keySubtag;
            String primarySubtag = keyValue.primarySubtag;
            ConcurrentHashMap cache = delegate.pairCache;
            // Otherwise a fresh pair of keySubtag and primarySubtag keys pairCache, and
            // primarySubtag is passed to the lookup.
            ObjectPair5 cacheKey = new ObjectPair5();
            cacheKey.first = keySubtag;
            cacheKey.second = primarySubtag;
            s = Delegate.lookup(primarySubtag, (AtomicReference) cache.get(cacheKey));
        }
        return s;
    }
}
