/*
 * Mutable holder pairing a Profile with a native pointer wrapper; it has no behavior.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;
import org.solvitra.JniPtr;

public final class
ProfilePtrHolder {
    public JniPtr nativePtr;
    public Profile profile;
}
