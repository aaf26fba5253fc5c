/*
 * Binds PropertyModel properties to a switch row view, with mode choosing the behavior: mode 0
 * delegates to DefaultSwitchBinder, and any other mode handles the switch row keys itself. Each
 * accept call updates only the part of the view tied to the one key passed in. Keys it does not
 * recognize change nothing.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import org.chromium.components.browser_ui.widget.MaterialSwitchWithText;
import org.chromium.ui.modelutil.PropertyModel;

public final class SwitchBinder implements ThreeArgConsumer {
    /**
     * Fixed at construction; zero selects DefaultSwitchBinder and any other value the switch row
     * binding below.
     */
    private final byte mode;

    public SwitchBinder(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object modelObject, Object viewObject, Object keyObject) {
        byte mode = this.mode;
        PropertyModel propertyModel = (PropertyModel) modelObject;
        View view = (View) viewObject;
        ModelKey propertyKey = (ModelKey) keyObject;
        MaterialSwitchWithText materialSwitchWithText;
        if (mode == 0) {
            DefaultSwitchBinder.bind(propertyKey, view, propertyModel);
            return;
        }
        // Looked up on every non-zero-mode call, even for unrecognized keys, so the view must
        // contain this id.
        materialSwitchWithText = (MaterialSwitchWithText) view.findViewById(2130773363);
        if (propertyKey == SwitchRowProperties.ON_CHECKED_CHANGE_LISTENER) {
            materialSwitchWithText.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) propertyModel.h(SwitchRowProperties.ON_CHECKED_CHANGE_LISTENER));
        } else if (propertyKey == SwitchRowProperties.CHECKED) {
            materialSwitchWithText.setChecked(propertyModel.i(SwitchRowProperties.CHECKED));
        } else if (propertyKey == SwitchRowProperties.SECONDARY_VISIBLE) {
            // A true SECONDARY_VISIBLE shows the secondary view; false uses GONE, so it takes no
            // layout space.
            view.findViewById(2130773359).setVisibility(propertyModel.i(SwitchRowProperties.SECONDARY_VISIBLE) ? View.VISIBLE : View.GONE);
        } else {
            if (propertyKey == SwitchRowProperties.DESCRIPTION_SUFFIX) {
                // Built from the switch's current text each time: that text, then a resource
                // string, then the suffix, so it reflects text set before this key is bound.
                String string = materialSwitchWithText.V.getText().toString() + materialSwitchWithText.getContext().getString(2132018248) + (String) propertyModel.h(SwitchRowProperties.DESCRIPTION_SUFFIX);
                materialSwitchWithText.V.setContentDescription(string);
                return;
            }
            if (propertyKey == SwitchRowProperties.ICON_CLICK_LISTENER) {
                ((ImageView) view.findViewById(2130773846)).setOnClickListener((View.OnClickListener) propertyModel.h(SwitchRowProperties.ICON_CLICK_LISTENER));
            }
        }
    }
}
