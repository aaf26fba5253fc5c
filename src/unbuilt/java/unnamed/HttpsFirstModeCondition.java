/*
 * Reports whether a preference on the HTTPS-First Mode settings screen is managed or controlled,
 * asking native pref code through the fragment's pref service.
 */
package unnamed;

import J.N;

import androidx.preference.Preference;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.safe_browsing.AdvancedProtectionStatusManagerAndroidBridge;
import org.chromium.chrome.browser.ssl.HttpsFirstModeSettingsFragment;

public final class HttpsFirstModeCondition extends ManagedPreferenceDelegateBase {
    public final HttpsFirstModeSettingsFragment fragment;

    public HttpsFirstModeCondition(HttpsFirstModeSettingsFragment fragment, Profile profile) {
        super(profile);
        this.fragment = fragment;
    }

    @Override
    public final boolean isControlled(Preference preference) {
        // Controlled covers more than managed: it is also true when the device is under Advanced
        // Protection, even if the native check is false. Both methods ignore the preference passed
        // in.
        return N.ZO(69, this.fragment.prefService.nativePointer) || AdvancedProtectionStatusManagerAndroidBridge.isUnderAdvancedProtection();
    }

    @Override
    public final boolean isManaged(Preference preference) {
        return N.ZO(69, this.fragment.prefService.nativePointer);
    }
}
