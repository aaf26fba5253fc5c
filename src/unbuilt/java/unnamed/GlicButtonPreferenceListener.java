package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.glic.settings.GlicSettings;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

/** Listener for when the Glic button preference is changed. */
public final class GlicButtonPreferenceListener implements PreferenceChangeListener {
    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // Reading the static field makes sure GlicSettings is initialized.
        GlicSettingsFragmentEntry fragmentEntry = GlicSettings.FRAGMENT_ENTRY;
        boolean isEnabled = (Boolean) newValue;
        ChromeSharedPreferences.getInstance().writeBoolean("Chrome.BottomBar.GlicButtonEnabled", isEnabled);

        if (isEnabled) {
            EventLogger.logEvent("Glic.Settings.BottomBarGlicButton.Enabled");
        } else {
            EventLogger.logEvent("Glic.Settings.BottomBarGlicButton.Disabled");
        }
        return true;
    }
}
