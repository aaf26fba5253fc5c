/*
 * Mutable holder that groups a Profile, an LruCacheHolder and a FaviconFetcher2.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileScopedState {
    public Profile profile;
    public LruCacheHolder profileCache;
    public FaviconFetcher2 profileSettings;
}
