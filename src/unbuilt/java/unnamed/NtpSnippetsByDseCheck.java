/*
 * Checks whether the feature applies to a profile: false when DeviceInfo.e() holds or N.Z(10)
 * returns false; only if both checks pass is the profile's "ntp_snippets_by_dse.enable" preference
 * read.
 */
package unnamed;

import J.N;

import org.chromium.base.DeviceInfo;
import org.chromium.chrome.browser.profiles.Profile;

public abstract class NtpSnippetsByDseCheck {
    public static boolean isEnabledForProfile(Profile profile) {
        if (DeviceInfo.e()) {
            return false;
        }
        boolean featureEnabled = N.Z(10);
        if (!featureEnabled) {
            return false;
        }
        return PrefServiceBridge.forProfile(profile).getBoolean("ntp_snippets_by_dse.enable");
    }
}
