/*
 * Returns the stored profile as the base, and passes the flag to that profile for getProfile.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileProvider implements ProfileSupplier {
    public Profile profile;

    @Override
    public final Profile getProfile(boolean z) {
        return this.profile.e(z);
    }

    @Override
    public final Profile getBaseProfile() {
        return this.profile;
    }
}
