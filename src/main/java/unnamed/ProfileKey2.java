/*
 * Bundles a Profile with a sync id and a local id in final fields that are set once; the
 * constructor takes the two ids before the profile.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileKey2 {
    public final Profile profile;
    public final String syncId;
    public final String localId;

    public ProfileKey2(String syncId, String localId, Profile profile) {
        this.profile = profile;
        this.syncId = syncId;
        this.localId = localId;
    }
}
