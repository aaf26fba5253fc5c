/*
 * Returns the KeyedService for a profile from one shared ProfileScopedCache, created lazily on the
 * first call, and passes a new ProfileServiceFactory to getOrCreate on each call.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

public abstract class ProfileServiceLocator {
    public static ProfileScopedCache cache;

    public static KeyedService getProfileService(Profile profile) {
        ProfileScopedCache cache = ProfileServiceLocator.cache;
        if (cache == null) {
            cache = ProfileScopedCache.create(1);
            ProfileServiceLocator.cache = cache;
        }
        
        return (KeyedService) cache.getOrCreate(profile, new ProfileServiceFactory());
    }
}
