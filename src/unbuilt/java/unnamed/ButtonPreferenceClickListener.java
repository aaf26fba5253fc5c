/*
 * Forwards a view click to the listener held in the ButtonPreference's Z field, passing the
 * preference itself; when no listener is set, the click does nothing.
 */
package unnamed;

import android.view.View;

import org.chromium.components.browser_ui.settings.ButtonPreference;

public final class ButtonPreferenceClickListener implements View.OnClickListener {
    public ButtonPreference buttonPreference;

    @Override
    public final void onClick(View view) {
        ButtonPreference buttonPreference = this.buttonPreference;
        PreferenceClickListener2 listener2 = buttonPreference.Z;
        if (listener2 != null) {
            listener2.onPreferenceClick(buttonPreference);
        }
    }
}
