/*
 * Passes each back-stack change on to the host, which refreshes its back-button visibility.
 */
package unnamed;

public final class BackStackListener2 implements BackStackListener {
    /**
     * Must be set before the first callback.
     */
    public SettingsNavigationController host;

    @Override
    public final void onBackStackChanged() {
        host.updateBackVisibility();
    }
}
