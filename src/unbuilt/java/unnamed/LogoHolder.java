package unnamed;

import org.chromium.chrome.browser.logo.LogoBridge$Logo;

/**
 * Holder for a fetched logo, when it was updated and its URL.
 */
public final class LogoHolder {
    public static final ProfileScopedCache EMPTY = new ProfileScopedCache(null, 0);

    public long lastUpdated;
    public LogoBridge$Logo logo;
    public String logoUrl;
}
