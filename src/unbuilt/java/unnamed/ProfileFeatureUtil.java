/*
 * Reports the feature as enabled only for profiles that are not off the record.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.profiles.Profile;

public abstract class ProfileFeatureUtil {

    public static boolean isFeatureEnabled(Profile profile) {
        if (profile.isOffTheRecord()) {
            return false;
        }
        // Regular profiles defer to a native query.
        return N.ZO(71, profile);
    }
}
