/*
 * On click, puts access point 1 under SafeBrowsingSettingsFragment.AccessPoint in the bundle from
 * the preference's p(). It returns false so the click is not consumed and the preference's default
 * handling still runs.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.privacy.settings.PrivacySettings;

public final class SafeBrowsingPreferenceClickListener implements PreferenceClickListener2 {
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        var settingsHolder = PrivacySettings.m1;
        preference.p().putInt("SafeBrowsingSettingsFragment.AccessPoint", 1);
        return false;
    }
}
