/*
 * Passes each new preference value, cast to Boolean, to the Callback stored in the model under
 * ToggleProperties.ON_CHANGE_CALLBACK, and returns true whatever that callback does.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.base.Callback;
import org.chromium.ui.modelutil.PropertyModel;

public final class PreferenceChangeHandler implements PreferenceChangeListener2
{
    public PropertyModel model;
    
    @Override
    public final boolean onPreferenceChange(final Preference preference, final Object o) {
        final Callback callback = (Callback)this.model.h(ToggleProperties.ON_CHANGE_CALLBACK);
        final Boolean value = (Boolean)o;
        callback.onResult(value);
        return true;
    }
}
