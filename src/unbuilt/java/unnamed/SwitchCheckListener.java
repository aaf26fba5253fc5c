/*
 * Forwards each checked-state change of a compound button to SwitchHelper, along with the stored
 * switch view and context. The button argument itself is not passed on.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import org.chromium.components.browser_ui.widget.MaterialSwitchWithText;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public MaterialSwitchWithText switchView;
    public Context context;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SwitchHelper.handleCheckedChange(switchView, context, isChecked);
    }
}
