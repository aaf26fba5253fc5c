/*
 * Preference controller whose enabled and checked answers are read from a FeatureState each time
 * they are asked, not copied when it is built.
 */
package unnamed;

import androidx.preference.Preference;

import java.util.Objects;

import org.chromium.chrome.browser.profiles.Profile;

public final class FeaturePreference extends PreferenceController {
    public final FeatureState state;

    public FeaturePreference(AutofillAiSettingsController autofillAiSettingsController, Profile assignedProfile, FeatureState featureState) {
        super(assignedProfile);
        this.state = featureState;
        // The settings controller is only null-checked and never stored; a null argument throws
        // NullPointerException after the state field has already been set.
        Objects.requireNonNull(autofillAiSettingsController);
    }

    @Override
    public final boolean isEnabled(Preference preference) {
        return !this.state.disabled;
    }

    @Override
    public final boolean isChecked(Preference preference) {
        return this.state.checked;
    }
}
