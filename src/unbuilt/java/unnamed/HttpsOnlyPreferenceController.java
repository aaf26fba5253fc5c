/*
 * A preference controller whose switch reads as checked when the "https_only_mode_enabled" pref is
 * true. The row stays available while checked or while the device is under Advanced Protection.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.privacy.settings.PrivacySettings;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.safe_browsing.AdvancedProtectionStatusManagerAndroidBridge;

public final class HttpsOnlyPreferenceController extends PreferenceController {
    public final PrivacySettings settings;

    public HttpsOnlyPreferenceController(PrivacySettings privacySettings, Profile profile) {
        super(profile);
        this.settings = privacySettings;
    }

    @Override
    public final boolean isAvailable(Preference preference) {
        // Checked is tested first, so an enabled pref keeps the row available whatever the
        // protection status.
        return isChecked(preference) || AdvancedProtectionStatusManagerAndroidBridge.isUnderAdvancedProtection();
    }

    @Override
    public final boolean isChecked(Preference preference) {
        String key = preference.g0;
        return PrefServiceBridge.getForProfile(settings.g1).getBoolean("https_only_mode_enabled");
    }
}
