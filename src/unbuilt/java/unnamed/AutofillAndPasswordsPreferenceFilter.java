/*
 * Decides whether the preference keyed "autofill_and_passwords_gpm" shows on the autofill and
 * passwords screen. That key is kept out of the inherited check and matches only while the
 * profile's "credentials_enable_service" boolean is true. Every other key falls back to the
 * inherited check and never matches.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.autofill.settings.AutofillAndPasswordsFragment;
import org.chromium.chrome.browser.profiles.Profile;

public final class AutofillAndPasswordsPreferenceFilter extends PreferenceController implements PreferenceCondition {
    public final AutofillAndPasswordsFragment fragment;

    public AutofillAndPasswordsPreferenceFilter(AutofillAndPasswordsFragment autofillAndPasswordsFragment2, Profile profile) {
        super(profile);
        this.fragment = autofillAndPasswordsFragment2;
    }

    @Override
    public final boolean handlesPreference(Preference preference) {
        if ("autofill_and_passwords_gpm".equals(preference.mKey)) {
            return false;
        }
        return PreferenceCondition.super.handlesPreference(preference);
    }

    @Override
    public final boolean matchesPreference(Preference preference) {
        if ("autofill_and_passwords_gpm".equals(preference.mKey)) {
            // The profile comes from the fragment and the pref is read on each call, so the result
            // follows the current pref value.
            return ProfilePrefs.forProfile(this.fragment.profile).getBoolean("credentials_enable_service");
        }
        return false;
    }
}
