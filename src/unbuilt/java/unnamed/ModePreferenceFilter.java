/*
 * Preference filter whose result ignores the preference and is true only when the mode given at
 * construction equals 1.
 */
package unnamed;

import androidx.preference.Preference;

public final class ModePreferenceFilter extends PreferenceFilterBase {
    public final int mode;

    public ModePreferenceFilter(PreferenceCondition condition, int i) {
        super(condition);
        this.mode = i;
    }

    @Override
    public final boolean matchesPreference(Preference preference) {
        return this.mode == 1;
    }
}
