/*
 * Clears the target controller's pending flag, then runs its update.
 */
package unnamed;

public final class DelayedStartRunnable implements Runnable {
    public PageController target;

    @Override
    public final void run() {
        PageController tab = target;
        tab.updatePending = false;
        tab.performUpdate();
    }
}
