/*
 * Tests whether a map entry's cached read group is stale, which is true when the time source's
 * current instant is strictly after fetchedAt plus CACHE_DURATION.
 */
package unnamed;

import java.util.Map;
import java.util.function.Predicate;

public final class ExpiredEntryPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        ReadGroupCallback readGroupCallback = ReadGroupHolder.callback;
        ReadGroupCacheEntry readGroupCacheEntry = (ReadGroupCacheEntry) ((Map.Entry) obj).getValue();
        TimeSource timeSource = (TimeSource) readGroupCallback.label;
        // Throws NullPointerException early when the entry value is null.
        readGroupCacheEntry.getClass();
        return timeSource.instant().isAfter(readGroupCacheEntry.fetchedAt.plus(ReadGroupCacheEntry.CACHE_DURATION));
    }
}
