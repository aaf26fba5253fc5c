/*
 * Mutable builder whose build copies all eleven fields into a new GridOptions. Unset booleans stay
 * false and unset references stay null. The builder can be reused: later changes do not reach
 * options already built. The OtrProfileId and Function objects themselves are shared by reference,
 * not copied.
 */
package unnamed;

import java.util.function.Function;

import org.chromium.chrome.browser.profiles.OtrProfileId;

public final class ProfileOptionsBuilder {
    public OtrProfileId profileId;
    public boolean withHistory;
    public boolean withBookmarks;
    public boolean withPasswords;
    public boolean withCookies;
    public boolean withCache;
    public boolean withDownloads;
    public boolean withSessions;
    public boolean ephemeral;
    public boolean persistent;
    public Function urlFilter;
    public boolean withNavigation;

    public final GridOptions build() {
        GridOptions grid = new GridOptions();
        grid.profileId = this.profileId;
        grid.withHistory = this.withHistory;
        grid.withBookmarks = this.withBookmarks;
        grid.withPasswords = this.withPasswords;
        grid.withCookies = this.withCookies;
        grid.withCache = this.withCache;
        grid.withDownloads = this.withDownloads;
        grid.withSessions = this.withSessions;
        // persistent and ephemeral are copied independently, and nothing here stops both from
        // being true.
        grid.persistent = this.persistent;
        grid.ephemeral = this.ephemeral;
        grid.withNavigation = this.withNavigation;
        grid.urlFilter = this.urlFilter;
        return grid;
    }
}
