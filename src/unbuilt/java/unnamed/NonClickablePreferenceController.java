/*
 * A PreferenceController bound to a profile whose isPreferenceClickable returns false for every
 * preference.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.profiles.Profile;

public final class NonClickablePreferenceController extends PreferenceController {
    @Override
    public final boolean isPreferenceClickable(Preference preference) {
        return false;
    }

    public NonClickablePreferenceController(Profile profile) {
        super(profile);
    }
}
