/*
 * Mutable holder that carries a single Profile reference in a public field.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileHolder {
    public Profile mProfile;
}
