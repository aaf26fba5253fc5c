/*
 * On refresh, sets the picker preference's language item from N.OO(82, profile) for the settings
 * fragment's profile, converted by LocaleUtils.toLanguage. The profile is also passed to the
 * picker.
 */
package unnamed;

import J.N;

import org.chromium.base.LocaleUtils;
import org.chromium.chrome.browser.language.settings.LanguageItemPickerPreference;
import org.chromium.chrome.browser.language.settings.LanguageSettings;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;

/** Listener for Language picker update. */
public final class LanguagePickerUpdater implements DismissListener6 {
    public LanguageSettings settings;
    public LanguageItemPickerPreference picker;

    @Override
    public final void refresh() {
        ChromeBaseSettingsFragment languageSettings = this.settings;
        LanguageItemPickerPreference languageItemPickerPreference = this.picker;
        // Reading the static field makes sure LanguageSettings is initialized.
        LanguageSettingsFragmentEntry languageSettingsFragmentEntry = LanguageSettings.FRAGMENT_ENTRY;
        Profile profile = languageSettings.profile;
        // Both fields must be set before refresh runs, or it throws NullPointerException. The
        // native result is cast to String.
        languageItemPickerPreference.setLanguageItem(
                LocaleUtils.toLanguage((String) N.OO(82, profile)), profile);
    }
}
