/*
 * When run, clears the controller's pending-update flag, then asks the owner's scroll restore
 * state, if there is one, to restore itself; controller must be set first.
 */
package unnamed;

public final class DeferredResetRunnable implements Runnable {
    public AnchorUpdateController controller;

    @Override
    public final void run() {
        AnchorUpdateController anchorUpdateController = this.controller;
        anchorUpdateController.updatePending = false;
        ScrollRestoreState scrollRestoreState = anchorUpdateController.owner.scrollRestoreState;
        if (scrollRestoreState != null) {
            scrollRestoreState.restore();
        }
    }
}
