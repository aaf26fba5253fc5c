/*
 * Consumer that takes a Boolean and applies it as the enabled state of the radio layout, its label
 * and both options. All four fields must be assigned before accept is called.
 */
package unnamed;

import android.widget.TextView;

import java.util.function.Consumer;

import org.chromium.components.browser_ui.site_settings.SingleCategorySettings;
import org.chromium.components.browser_ui.widget.RadioButtonWithDescription;
import org.chromium.components.browser_ui.widget.RadioButtonWithDescriptionLayout;

public final class RadioGroupEnabler implements Consumer {

  public RadioButtonWithDescriptionLayout layout;
  public TextView label;
  public RadioButtonWithDescription firstOption;
  public RadioButtonWithDescription secondOption;

  @Override
  public final void accept(Object o) {
    RadioButtonWithDescriptionLayout layout = this.layout;
    TextView label = this.label;
    RadioButtonWithDescription firstOption = this.firstOption;
    RadioButtonWithDescription secondOption = this.secondOption;
    // The cast value is unboxed for each setEnabled call, so a null argument throws a
    // NullPointerException.
    Boolean isEnabled = (Boolean) o;
    SettingsConstant settingsConstant = SingleCategorySettings.F1;
    layout.setEnabled(isEnabled);
    label.setEnabled(isEnabled);
    firstOption.setEnabled(isEnabled);
    secondOption.setEnabled(isEnabled);
  }
}
