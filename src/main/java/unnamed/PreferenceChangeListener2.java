/*
 * Callback contract: given a preference and a proposed new value, returns a boolean.
 */
package unnamed;

import androidx.preference.Preference;

public interface PreferenceChangeListener2 {
    boolean onPreferenceChange(Preference preference, Object newValue);
}
