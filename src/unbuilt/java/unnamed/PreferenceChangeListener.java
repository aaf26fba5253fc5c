/*
 * Preference listener whose switching_field picks the setting. Value 0 records the bookmark bar
 * toggle and stores it; any other value stores the bottom bar button state and logs an Enabled or
 * Disabled event. Both branches accept the change by returning true.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

public final class PreferenceChangeListener implements PreferenceChangeListener2 {
    public final byte switching_field;

    public PreferenceChangeListener(byte b) {
        this.switching_field = b;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        switch (this.switching_field) {
            default:
                // The new value must be a Boolean, or the cast throws ClassCastException.
                boolean isChecked = ((Boolean) obj).booleanValue();

                ChromeSharedPreferences.getInstance().k("Chrome.BottomBar.GlicButtonEnabled", isChecked);
                EventLogger.logEvent(isChecked ?
                        "Glic.Settings.BottomBarGlicButton.Enabled"
                        : "Glic.Settings.BottomBarGlicButton.Disabled");
                return true;

            case 0:
                boolean isChecked2 = ((Boolean) obj).booleanValue();

                HistogramRecorder.record("Bookmarks.BookmarkBar.ToggledInSettings",
                        isChecked2);
                // apply updates the in-memory value at once and writes it to disk asynchronously.
                MetricsNameSet.PREFS.edit().putBoolean("Chrome.BookmarkBar.ShowBookmarkBar", isChecked2).apply();
                return true;
        }
    }
}
