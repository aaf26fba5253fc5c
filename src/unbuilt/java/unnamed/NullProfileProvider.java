/*
 * A ProfileSource with no profile: both lookups return null whatever the create flag, so callers
 * must handle null.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

public final class NullProfileProvider implements ProfileSource {
    @Override // unnamed.ProfileSource
    public final Profile getProfile(boolean create) {
        return null;
    }

    @Override // unnamed.ProfileSource
    public final Profile getDefaultProfile() {
        return null;
    }
}
