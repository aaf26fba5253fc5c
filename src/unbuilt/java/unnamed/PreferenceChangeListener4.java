/*
 * Callback that receives a HighlightPreference and a Preference and returns a boolean.
 */
package unnamed;

import androidx.preference.Preference;

public interface PreferenceChangeListener4 {
    boolean onPreferenceSelected(HighlightPreference highlightPreference, Preference preference);
}
