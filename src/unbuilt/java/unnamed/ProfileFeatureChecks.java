package unnamed;

import J.N;

import org.chromium.chrome.browser.profiles.Profile;

/**
 * Each check returns false for a null profile before any native call is made.
 */
public abstract class ProfileFeatureChecks {

    /**
     * Returns false for a null profile; otherwise asks native code for feature 24.
     */
    public static boolean isFeatureOne(Profile profile) {
        if (profile == null) {
            return false;
        }
        return N.ZO(24, profile);
    }

    /**
     * Returns false for a null profile; otherwise asks native code for feature 26.
     */
    public static boolean isFeatureTwo(Profile profile) {
        if (profile == null) {
            return false;
        }
        return N.ZO(26, profile);
    }
}
