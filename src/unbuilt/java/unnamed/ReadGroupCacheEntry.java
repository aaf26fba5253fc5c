/*
 * Holds one cached read-group result with its display name, group key and fetch time, alongside a
 * shared one-minute CACHE_DURATION constant.
 */
package unnamed;

import com.google.android.libraries.social.populous.group.readgroup.PopulousReadGroupResult;

import java.time.Duration;
import java.time.Instant;

public final class ReadGroupCacheEntry {
    public final static Duration CACHE_DURATION;

    static {
        CACHE_DURATION = Duration.ofMinutes(1L);
    }

    public PopulousReadGroupResult result;
    public String displayName;
    public String groupKey;
    public Instant fetchedAt;
}
