/*
 * Per-profile holder of an entry list. forProfile returns the instance that PROFILE_CACHE gives
 * for a profile, with ProfileStateFactory supplied as the factory.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileBoundCache {
    public static final ProfileScopedCache PROFILE_CACHE = new ProfileScopedCache(new ProfileCacheSupplier(), 0);
    public ArrayList entries;

    public static ProfileBoundCache forProfile(Profile profile) {
        return (ProfileBoundCache) PROFILE_CACHE.getOrCreate(profile, new ProfileStateFactory());
    }
}
