/*
 * Preference controller whose checked state is fixed at construction; the preference argument is
 * ignored, and the enabled check is left to the parent.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.profiles.Profile;

public final class ToggleablePreference extends PreferenceController {
    public final boolean enabled;

    public ToggleablePreference(Profile profile, boolean enabled) {
        super(profile);
        this.enabled = enabled;
    }

    @Override
    public final boolean isChecked(Preference preference) {
        return this.enabled;
    }
}
