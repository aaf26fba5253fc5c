/*
 * Writes each toggle state into the host controller's model as ENABLED; selection changes are
 * ignored.
 */
package unnamed;

public final class PreferenceChangeBridge implements ToggleListener {
    public ToggleHost host;

    @Override
    public final void onSelectionChanged(int sel, boolean s) {
    }

    @Override
    public final void onToggled(boolean active) {
        this.host.controller.model.set(ToggleProperties.ENABLED, active);
    }
}
