/*
 * Runs the deferred action and then notifies the owner's update tracker listener, so the
 * notification always follows the action.
 */
package unnamed;

public final class PostAction implements Runnable {
    public Runnable action;
    public TabActivityComponent owner;

    @Override // java.lang.Runnable
    public final void run() {
        TabActivityComponent tab = this.owner;
        // The action must be a DeferredRunnable8 or this cast fails.
        DeferredRunnable8 callback = (DeferredRunnable8) this.action;
        callback.run();
        tab.updateTracker.listener.notifyChanged();
    }
}
