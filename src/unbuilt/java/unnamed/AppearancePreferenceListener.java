/*
 * Applies a toggle change from the appearance settings fragment and always returns true, so the
 * preference accepts the new value. The kind byte picks the setting. Zero stores the bottom bar
 * flag in shared preferences, logs an enabled or disabled event and then calls the fragment's m2.
 * Any other kind records a histogram and writes the bookmark bar pref for the fragment's profile.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.appearance.settings.AppearanceSettingsFragment;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;

public final class AppearancePreferenceListener implements PreferenceChangeListener2 {
    public AppearanceSettingsFragment fragment;
    public final byte kind;

    public AppearancePreferenceListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        // The fragment field must be assigned before any change arrives, because both branches
        // read through it.
        AppearanceSettingsFragment appearanceSettingsFragment = this.fragment;
        if (this.kind != 0) {
            AppearanceSettingsConfig config = AppearanceSettingsFragment.q1;
            Profile profile = appearanceSettingsFragment.g1;
            // The new value must arrive as a Boolean, or the cast throws.
            boolean booleanValue = ((Boolean) obj).booleanValue();
            HistogramRecorder.recordBoolean("Bookmarks.BookmarkBar.ToggledInSettings", booleanValue);
            PrefServiceBridge.getPrefs(profile.d()).setBoolean("bookmark_bar.show_on_all_tabs", booleanValue);
        } else {
            AppearanceSettingsConfig config2 = AppearanceSettingsFragment.q1;
            boolean booleanValue2 = ((Boolean) obj).booleanValue();
            ChromeSharedPreferences.getInstance().k("Chrome.BottomBar.Enabled", booleanValue2);
            EventLogger.logEvent(booleanValue2 ? "Settings.BottomBar.Enabled" : "Settings.BottomBar.Disabled");
            appearanceSettingsFragment.m2();
        }
        return true;
    }
}
