/*
 * Runnable that clears the owner's pending action, then passes the owner's model to its action
 * handler with a mode of 1 or 2.
 */
package unnamed;

public final class DeferredNotifier2 implements Runnable {
    public CompoundButtonController owner;
    public byte mode;

    @Override
    public final void run() {
        CompoundButtonController compoundButtonController = this.owner;
        int i = this.mode;
        // Cleared before the handler is called, so the handler already sees no pending action.
        compoundButtonController.pendingAction = null;
        // Any mode other than 1 is reported as 2.
        if (i != 1) {
            i = 2;
        }
        compoundButtonController.actionHandler.handleAction(compoundButtonController.model, i);
    }
}
