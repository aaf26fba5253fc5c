/*
 * Describes a condition over preferences: whether it matches or is enabled for one, plus its title
 * resource, persistence flag and optional default value.
 */
package unnamed;

import androidx.preference.Preference;

public interface PreferenceCondition {

    boolean matchesPreference(Preference preference);

    boolean isEnabledFor(Preference preference);

    /**
     * True when either check passes; isEnabledFor runs first and short-circuits matchesPreference.
     */
    default boolean handlesPreference(Preference preference) {
        return isEnabledFor(preference)
                || matchesPreference(preference);
    }

    int getTitleRes();

    boolean isPersistent();

    /**
     * Returns null unless an implementation overrides it.
     */
    default Boolean getDefaultValue() {
        return null;
    }
}
