/*
 * Turns a radio group selection into a Boolean, true only when the checked button's id equals one
 * fixed resource id, and hands it to the stored consumer.
 */
package unnamed;

import android.widget.RadioGroup;

import java.util.function.Consumer;

import org.chromium.components.browser_ui.site_settings.SingleCategorySettings;

/**
 * Listener for the radio button group.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public Consumer consumer;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int selectedId) {
        // The consumer must be a RadioGroupEnabler, because it is cast to that type before accept
        // is called.
        Consumer callback = consumer;
        PreferenceHierarchyRegistrar edgeSettingsPageIntegrationRegistrar = SingleCategorySettings.F1;
        Boolean bool = selectedId == 2130772238;
        ((RadioGroupEnabler) callback).accept(bool);
    }
}
