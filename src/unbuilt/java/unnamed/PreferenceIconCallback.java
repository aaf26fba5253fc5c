/*
 * Callback that passes a received Drawable to the stored preference's R method.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.preference.Preference;

import org.chromium.base.Callback;

public final class PreferenceIconCallback implements Callback {
    public SiteSettingsPreference preference;
    @Override
    public final void onResult(Object obj) {
        Drawable drawable = (Drawable) obj;
        Preference preference = this.preference;
        // A null result is skipped, so the preference is not touched at all.
        if (drawable != null) {
            preference.R(drawable);
        }
    }
}
