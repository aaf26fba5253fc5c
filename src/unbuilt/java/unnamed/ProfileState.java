/*
 * Plain holder pairing a Profile with a PendingOperation, with no behaviour.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileState {
    public Profile profile;
    public PendingOperation delegate;
}
