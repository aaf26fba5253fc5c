/*
 * Decides whether a preference on the standard-protection settings screen is managed. Only the
 * "extended_reporting" key is asked about; the answer comes from native code.
 */
package unnamed;

import J.N;

import androidx.preference.Preference;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.safe_browsing.settings.StandardProtectionSettingsFragment;

public final class ExtendedReportingPreferenceHandler extends PreferenceController {
    public final StandardProtectionSettingsFragment fragment;

    public ExtendedReportingPreferenceHandler(StandardProtectionSettingsFragment fragment, Profile prof) {
        super(prof);
        this.fragment = fragment;
    }

    @Override
    public final boolean isPreferenceManaged(Preference p) {
        boolean r;
        String key = p.g0;
        // Every other key reports false without calling native code.
        if (!"extended_reporting".equals(key)) {
            return false;
        }

        int oldState = 59;
        // Passes 59 and the fragment's k1.a value to N.ZO and returns its result as-is.
        r = N.ZO(oldState, this.fragment.k1.a);
        return r;
    }
}
