/*
 * Hands its pending task to the shared offline bridge holder for execution when run.
 */
package unnamed;

public final class PendingTaskRunnable3 implements Runnable {
    public PendingTask task;

    @Override
    public final void run() {
        OfflineBridgeHolder.getInstance().execute(this.task);
    }
}
