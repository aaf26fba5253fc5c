/*
 * Answers isPreferenceControlled with N.Z(24) for every Preference, ignoring the argument; the
 * Profile is only passed to the base class.
 */
package unnamed;

import J.N;

import androidx.preference.Preference;

import org.chromium.chrome.browser.profiles.Profile;

public final class ProfileBooleanPreference extends ProfilePreferenceController {
    @Override // unnamed.ProfilePreferenceController
    public final boolean isPreferenceControlled(Preference preference) {
        return N.Z(24);
    }

    public ProfileBooleanPreference(Profile profile) {
        super(profile);
    }
}
