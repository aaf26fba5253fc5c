/*
 * Obtains a native pointer for the given profile through a JNI call and holds it as a
 * JniUniquePtr.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.profiles.Profile;
import org.solvitra.JniUniquePtr;

public final class ProfileNativeHandle {
    public JniUniquePtr nativePtr;

    public ProfileNativeHandle(Profile profile) {
        this.nativePtr = (JniUniquePtr) N.OO(9, profile);
    }
}
