/*
 * Click handler that calls refreshAfterClose on the settings fragment and reports the click as
 * handled.
 */
package unnamed;

import androidx.preference.Preference;

public final class PreferenceClickListener3 implements PreferenceClickListener2 {
    public SettingsFragment settings;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        this.settings.refreshAfterClose();
        return true;
    }
}
