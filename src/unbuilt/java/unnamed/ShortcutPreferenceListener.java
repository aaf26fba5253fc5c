/*
 * On a preference click, logs the host's click event and opens the personal context settings with
 * the settings page's context, then returns true to mark the click handled.
 */
package unnamed;

import androidx.preference.Preference;

public final class ShortcutPreferenceListener implements PreferenceClickHandler {
    public AutofillAiSettingsController host;

    @Override // unnamed.PreferenceClickHandler
    public final boolean onPreferenceClicked(Preference preference) {
        AutofillAiSettingsController autofillAiSettingsController = this.host;
        EventLogger.logEvent(autofillAiSettingsController.metrics.clickEvent);
        AutofillSettingsNavigator.openPersonalContextSettings(autofillAiSettingsController.settingsPage.getPageContext());
        return true;
    }
}
