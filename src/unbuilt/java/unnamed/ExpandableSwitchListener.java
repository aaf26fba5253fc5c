/*
 * Passes each switch toggle, as the new Boolean value, to the preference's k check; if k refuses,
 * the button is flipped back, otherwise g0 applies the value.
 */
package unnamed;

import android.widget.CompoundButton;

import org.chromium.components.browser_ui.settings.ChromeExpandableSwitchPreference;

public final class ExpandableSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public ChromeExpandableSwitchPreference preference;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ChromeExpandableSwitchPreference pref = preference;
        PreferenceLogger logger = ChromeExpandableSwitchPreference.e1;
        Object objCheck = Boolean.valueOf(isChecked);
        boolean result = pref.k(objCheck);
        if (!result) {
            // setChecked notifies this same listener when the state changes, so the restored value
            // goes through k once more.
            buttonView.setChecked(!isChecked);
            return;
        }
        pref.g0(isChecked);
    }
}
