/*
 * Loads typefaces through a cache keyed by the request, consulting the cache under the lock object
 * firstRef both before and after the load. A cached entry is returned only while it is still
 * cacheable; otherwise it is evicted and reloaded.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FontLoader3
{
    public FontResourceLoader resourceLoader;

    public FontCacheStore fontCache;

    public ComponentHolder3 cacheLock;

    public FontSource fontSource;

    public FontRequestStore fontRequestStore;

    public Function1 errorHandler;

    public final
    TypefaceResult loadTypeface(PositionedValue positionedValue) {
        ComponentHolder3 cache = this.cacheLock;
        TypefaceLoadAction loadAction = new TypefaceLoadAction();
        loadAction.loader = this;
        loadAction.request = positionedValue;
        TypefaceResult typeface;
        synchronized (cache.firstRef) {
            typeface = (TypefaceResult) cache.secondRef.get(positionedValue);
            if (typeface != null) {
                if (typeface.isCacheable()) {
                    return typeface;
                }
                cache.secondRef.remove(positionedValue);
            }
        }
        // The load runs outside the lock. Any exception goes to
        // Failures.throwIllegalStateFromCause with the message "Could not load font".
        try {
            CachedTypefaceLoad load = new CachedTypefaceLoad();
            load.cache = cache;
            load.request = positionedValue;
            typeface = (TypefaceResult) loadAction.invoke(load);
        } catch (Exception e) {
            Failures.throwIllegalStateFromCause("Could not load font", e);
            return null;
        }
        synchronized (cache.firstRef) {
            // Another thread may have stored a result during the load. That entry is kept rather
            // than overwritten, though this call still returns its own result.
            if (cache.secondRef.get(positionedValue) == null && typeface.isCacheable()) {
                cache.secondRef.put(positionedValue, typeface);
            }
        }
        return typeface;
    }
}
