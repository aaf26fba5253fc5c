/*
 * Preference controller that reports whether a preference is enabled from a static call on N,
 * passing 4 and the personal data manager's W field. The preference argument is not consulted.
 */
package unnamed;

import J.N;

import androidx.preference.Preference;

import org.chromium.chrome.browser.autofill.PersonalDataManager;
import org.chromium.chrome.browser.profiles.Profile;

public final class PersonalDataPreference extends PreferenceController {
    public final PersonalDataManager personalDataManager;

    public PersonalDataPreference(PersonalDataManager personalDataManager, Profile profile) {
        super(profile);
        this.personalDataManager = personalDataManager;
    }

    @Override
    public final boolean isPreferenceEnabled(Preference preference) {
        return N.ZJ(4, personalDataManager.W);
    }
}
