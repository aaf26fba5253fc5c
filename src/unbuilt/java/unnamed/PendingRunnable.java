/*
 * Tracks one posted Runnable; cancel removes it from the owner view's handler only while
 * scheduled.
 */
package unnamed;

public final class PendingRunnable {
    public HandlerOwner owner;
    public Runnable task;
    public boolean scheduled;

    public final void cancel() {
        if (this.scheduled) {
            this.owner.view.handler.removeCallbacks(this.task);
            this.scheduled = false;
        }
    }
}
