/*
 * Reconciles a cached Boolean with the provider's enabled state each time it runs.
 */
package unnamed;

public final class ToggleSyncRunnable implements Runnable {

    public TabSettings task;

    @Override
    public final void run() {

        TabSettings syncCallback = task;
        boolean isSyncEnabled = syncCallback.provider.isEnabled();

        CardObserver cardObserver;
        cardObserver = syncCallback.cell;

        // On a mismatch only, the target is set to the opposite of the provider's state and the
        // cell is updated to match the provider. A second run with no change does nothing.
        if (isSyncEnabled != ((Boolean) cardObserver.value).booleanValue()) {
            TabSyncHelper.setEnabled(syncCallback.target, !isSyncEnabled);
            cardObserver.set(isSyncEnabled);
        }
    }
}
