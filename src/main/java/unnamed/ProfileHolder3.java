/*
 * Mutable holder for one Profile reference, kept in a public field.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileHolder3 {
    public Profile profile;
}
