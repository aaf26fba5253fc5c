/*
 * Forwards each enabled-state change to the TabGridHelper as an enable or disable call.
 */
package unnamed;

public final class ToggleHandler implements EnabledListener {
    public TabGridHelper handler;

    @Override
    public final void onEnabledChanged(boolean enabled) {
        if (enabled) {
            this.handler.enable();
        } else {
            this.handler.disable();
        }
    }
}
