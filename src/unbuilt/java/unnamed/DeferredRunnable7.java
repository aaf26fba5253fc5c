/*
 * A Runnable that forwards to its owner's runDeferredTask, so owner must be set before run is
 * called.
 */
package unnamed;

public final class DeferredRunnable7 implements Runnable {
    public TaskOwner owner;

    @Override
    public final void run() {
        TaskOwner taskOwner = this.owner;
        taskOwner.runDeferredTask();
    }
}
