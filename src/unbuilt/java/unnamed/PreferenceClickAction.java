/*
 * Preference click handler that runs the stored action only while preferenceTarget reports itself
 * active; it returns false whether or not the action ran.
 */
package unnamed;

import androidx.preference.Preference;

public final class PreferenceClickAction implements PreferenceClickHandler {
    public Runnable action;
    public HighlightPreference preferenceTarget;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        HostFragment hostFragment = this.preferenceTarget;
        Runnable runnable = this.action;
        if (hostFragment.isActive()) {
            runnable.run();
            return false;
        }
        return false;
    }
}
