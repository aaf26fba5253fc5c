package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.appearance.settings.TabPositionSettingsFragment;

/**
 * Passes the new value of the tab position preference on when it changes.
 */
public final class TabPositionPreferenceListener implements PreferenceChangeListener2 {
    @Override
    public final boolean onPreferenceChange(Preference preference, Object value) {
        TabPositionSettings tabPositionSettings = TabPositionSettingsFragment.o1;
        // The cast requires a Boolean value; returning true lets the preference store the change.
        TabPositionUtils.update(0, (Boolean) value);
        return true;
    }
}
