/*
 * Copies the global ToggleState enabled flag into the owner's PropertyModel under
 * SettingsProperties.ENABLED each time apply runs, so the model shows the flag as it is at that
 * moment.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class ApplyPropertyAction implements Action {

    public SettingsModel owner;

    @Override
    public final void apply() {
        final PropertyModel model = this.owner.model;
        final boolean enabled = ToggleState.instance.enabled;
        model.o(SettingsProperties.ENABLED, enabled);
    }
}
