/*
 * Mutable holder for a single Profile reference, set and read directly through mProfile.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileHolder2 {
    public Profile mProfile;
}
