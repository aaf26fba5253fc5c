/*
 * Holds one lazily created value per profile in a small ArrayMap. On first request for a profile,
 * the value comes from the caller's function, and a profile observer pointing back at this cache
 * is registered. destroy unregisters that observer, hands every cached value to the destroy
 * callback and empties the map. A later getOrCreate then starts over and registers again.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.function.Function;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;

/** Caches one value per profile. */
public final class ProfileScopedCache {
    public final boolean useOffTheRecord;

    public ProfileObserver profileObserver;

    public final ArrayMap cache = new ArrayMap(2);

    public final Callback destroyCallback;

    public ProfileScopedCache(Callback destroyCallback, int offTheRecordFlag) {
        this.useOffTheRecord = offTheRecordFlag != 0;
        this.destroyCallback = destroyCallback;
    }

    public static ProfileScopedCache create(int offTheRecordFlag) {
        return new ProfileScopedCache(new CacheDestroyCallback(), offTheRecordFlag);
    }

    /**
     * Destroy this cache.
     * Removes the profile observer, passes every cached value to the destroy callback and clears
     * the cache.
     */
    public final void destroy() {
        if (profileObserver != null) ProfileManager.c(profileObserver);
        profileObserver = null;
        if (destroyCallback != null) {
            for (Object v : cache.values()) destroyCallback.onResult(v);
        }
        cache.clear();
    }

    public final Object getOrCreate(Profile profile, Function function) {
        // With the flag set, the key is the profile returned by d(), so the argument itself is
        // never stored.
        if (useOffTheRecord) profile = profile.d();
        ArrayMap arrayMap = cache;
        Object result = arrayMap.get(profile);
        // A null value counts as missing, so a function that returns null runs again on every
        // call.
        if (result == null) {
            result = function.apply(profile);
            arrayMap.put(profile, result);
        }
        // The observer is registered on first use and only once. destroy clears it, so the next
        // getOrCreate registers a fresh one.
        if (profileObserver == null) {
            ProfileObserver observer = new ProfileObserver();
            observer.registry = this;
            profileObserver = observer;
            ProfileManager.a(observer);
        }
        return result;
    }
}
