/*
 * Returns a profile's tracker from a single static cache shared by every caller. Each call asks
 * the cache through getOrCreate and passes a new mapping function.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

/**
 *
 * A service holder scoped by profile.
 *
 */
public abstract class ProfileServiceHolder {
    public static final ProfileScopedCache INSTANCE_CACHE =
            new ProfileScopedCache(null, 0);
    public static TokenCountTracker getForProfile(Profile profile) {
        if (profile.isOffTheRecord()) {
            // Off-the-record profiles get no tracker.
            return null;
        }
        ProfileMapFunction function = new ProfileMapFunction();
        return (TokenCountTracker) ProfileServiceHolder.INSTANCE_CACHE.getOrCreate(profile, function);
    }
}
