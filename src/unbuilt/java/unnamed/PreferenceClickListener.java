/*
 * Handles a click by running, as a Runnable, the object that
 * model.h(PreferenceProperties.ON_CLICK) returns, and reports the click as handled.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.ui.modelutil.PropertyModel;

public final class PreferenceClickListener
        implements PreferenceClickListener2 {
    public PropertyModel model;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Runnable taskQueue = (Runnable) model.h(PreferenceProperties.ON_CLICK);
        taskQueue.run();
        return true;
    }
}
