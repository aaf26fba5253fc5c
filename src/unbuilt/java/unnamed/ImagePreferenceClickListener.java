package unnamed;

import android.content.Context;
import android.view.View;

import androidx.preference.Preference;

import org.chromium.components.browser_ui.settings.ChromeImageViewPreference;

/**
 * A click listener that explains why a preference can't be changed, picking a message from how the
 * controller reports the preference is managed.
 */
public final class ImagePreferenceClickListener implements View.OnClickListener {
    public ChromeImageViewPreference mPreference;
    public PreferenceController2 mPreferenceController2;

    @Override
    public final void onClick(View view) {
        PreferenceController2 controller = this.mPreferenceController2;
        Preference preference = this.mPreference;
        Context context = preference.U;
        // Policy is checked first, so a preference that is managed both by policy and by another
        // source shows only the policy message.
        if (controller.isManagedByPolicy(preference)) {
            PreferenceBinding.showMessage(context, 2132020248);
        } else if (controller.isManagedByOther(preference)) {
            // When another source manages the preference, the message depends on whether the
            // controller reports more than one manager.
            PreferenceBinding.showMessage(context, controller.hasMultipleManagers() ? 2132020250 : 2132020249);
        } else if (Boolean.TRUE.equals(null)) {
            PreferenceBinding.showMessage(context, 2132021722);
        }
    }
}
