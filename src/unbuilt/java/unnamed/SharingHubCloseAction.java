/*
 * getMaxAttempts always returns 0, hiding tabHost with Colors.DEFAULT unless an editor coordinator
 * exists whose proxy reports 0; getVisibilityFlow returns host.
 */
package unnamed;

public final class SharingHubCloseAction
        implements ViewLifecycleListener
{
    public CardObserver host;
    public TabModelBridge tabHost;

    @Override
    public final int getMaxAttempts() {
        TabModelBridge tabHost = this.tabHost;
        TabListEditorCoordinator coordinator = tabHost.editorCoordinator;

        if (coordinator == null || coordinator.proxy.getMaxAttempts() != 0) {
            tabHost.hideWithReason(Colors.DEFAULT);
        }
        return 0;
    }

    @Override
    public final CallbackSupplier getVisibilityFlow() {
        return host;
    }
}
