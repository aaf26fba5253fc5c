/*
 * Mutable holder grouping a Profile with favicon cache, fetcher and drawable builder objects.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileBundle {
    public FaviconCache2 dataStore;
    public CircleDrawableBuilder settings;
    public Profile profile;
    public FaviconFetcher2 bridge;
}
