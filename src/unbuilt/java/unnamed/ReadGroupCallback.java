/*
 * On success, caches a non-null read-group result under this callback's groupKey, after pruning
 * expired entries; failures are ignored. The shared cache lives in ClockProvider.cacheHolder,
 * another instance of this class, whose groupKey holds the HashMap and whose label holds the
 * clock.
 */
package unnamed;

import com.google.android.libraries.social.populous.group.readgroup.PopulousReadGroupResult;

import java.io.Serializable;
import java.util.HashMap;

public final class ReadGroupCallback implements ResultCallback6 {
    public Serializable groupKey;
    public Object label;

    @Override // unnamed.ResultCallback6
    public final void onFailure(Throwable th) {
    }

    @Override // unnamed.ResultCallback6
    public final void onSuccess(Object groupResult) {
        PopulousReadGroupResult populousReadGroupResult = (PopulousReadGroupResult) groupResult;
        if (populousReadGroupResult != null) {
            ClockSource clockSource = (ClockSource) ClockProvider.INSTANCE.clock.get();
            // The shared holder keeps the cache map in groupKey and the clock in label.
            ReadGroupCallback cacheHolder = ClockProvider.cacheHolder;
            // The holder's clock is set only on the first success, and later clocks from the
            // provider are not used.
            if (cacheHolder.label == null) {
                cacheHolder.label = clockSource;
            }
            String cacheKey = (String) this.groupKey;
            String entryLabel = (String) this.label;
            HashMap hashMap = (HashMap) cacheHolder.groupKey;
            // Expired entries are removed before each insert, and put replaces any existing entry
            // with the same key.
            hashMap.entrySet().removeIf(new ExpiredEntryPredicate());
            Object obj2 = ReadGroupCacheEntry.CACHE_DURATION;
            ClockSource clockSource2 = (ClockSource) cacheHolder.label;
            ReadGroupCacheEntry readGroupCacheEntry = new ReadGroupCacheEntry();
            readGroupCacheEntry.groupKey = cacheKey;
            readGroupCacheEntry.label = entryLabel;
            readGroupCacheEntry.result = populousReadGroupResult;
            // The timestamp comes from the holder's stored clock, not from the clockSource fetched
            // above.
            readGroupCacheEntry.createdAt = clockSource2.instant();
            hashMap.put(cacheKey, readGroupCacheEntry);
        }
    }
}
