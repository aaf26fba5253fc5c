/*
 * Relays back stack changes to the host SettingsFragment; host must be set first.
 */
package unnamed;

public final class BackStackListener3 implements BackStackListener {
    public SettingsFragment host;

    @Override
    public final void onBackStackChanged() {
        host.handleBackStackChanged();
    }
}
