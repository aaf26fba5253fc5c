/*
 * Passes a checkbox change to the preference only when k accepts the new state, by calling g0 with
 * it; otherwise the button is set back to its previous state.
 */
package unnamed;

import android.widget.CompoundButton;

import org.chromium.components.browser_ui.settings.ChromeBaseCheckBoxPreference;

public final class CheckBoxPreferenceListener implements CompoundButton.OnCheckedChangeListener {

    public ChromeBaseCheckBoxPreference preference;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ChromeBaseCheckBoxPreference chromeBaseCheckBoxPreference = this.preference;
        if (chromeBaseCheckBoxPreference.k(isChecked)) {
            chromeBaseCheckBoxPreference.g0(isChecked);
        } else {
            // Setting the opposite value makes CompoundButton call this listener again with the
            // restored state.
            compoundButton.setChecked(!isChecked);
        }
    }
}
