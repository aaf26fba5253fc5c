package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import org.chromium.chrome.browser.night_mode.settings.RadioButtonGroupThemePreference;

/**
 * Toggles the checked state of the preference's button and then passes the preference's current
 * value back to it.
 */
public final class RadioButtonThemeClickListener implements View.OnClickListener {
    public RadioButtonGroupThemePreference preference;

    @Override
    public void onClick(View view) {
        RadioButtonGroupThemePreference context = preference;
        CompoundButton button = context.toggleButton;
        boolean prev = button.isChecked();
        // The flip comes first, so applyValue runs with the new checked state. The value passed is
        // the stored one and is not read from the button.
        button.setChecked(!prev);
        context.applyValue(context.currentValue);
    }
}
