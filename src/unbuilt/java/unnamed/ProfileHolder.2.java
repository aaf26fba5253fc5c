/*
 * Pairs a profile with its settings in two mutable fields.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileHolder {
    public Profile profile;
    public ProfileSettings settings;
}
