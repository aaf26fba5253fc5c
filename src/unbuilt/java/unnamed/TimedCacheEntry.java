/*
 * Cache entry that adds a touch pointer and a downTime value to CacheEntryBase.
 */
package unnamed;

public final class TimedCacheEntry extends CacheEntryBase {
    public TouchPointer pointer;
    public long downTime;
}
