/*
 * Writes a toggled preference's Boolean value into the prefs from the fragment's g1, under the
 * data provider's pref name, and always returns true.
 */
package unnamed;

import androidx.preference.Preference;

public final class SyncedPreferenceListener implements PreferenceChangeListener2 {
    public AutofillAiSettingsController handler;

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        AutofillAiSettingsController autofillAiSettingsController = this.handler;
        PrefServiceBridge.getPrefs(autofillAiSettingsController.fragment.g1).setBoolean(autofillAiSettingsController.dataProvider.prefName, (Boolean) obj);
        return true;
    }
}
