/*
 * Listener for the launcher toggle preference: writes the new value to the "glic.launcher_enabled"
 * pref, passes it to glicSettings.s2, and returns true.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.glic.settings.GlicSettings;
import org.chromium.components.prefs.PrefService;

public final class GlicLauncherPreferenceListener implements PreferenceChangeListener2 {
    public GlicSettings glicSettings;
    public PrefService prefService;

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        PrefService prefService = this.prefService;
        GlicSettingsKey glicSettingsKey = GlicSettings.t1;
        // The new value must be a non-null Boolean; any other type makes the cast throw, and null
        // throws on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        prefService.setBoolean("glic.launcher_enabled", booleanValue);
        this.glicSettings.s2(booleanValue);
        return true;
    }
}
