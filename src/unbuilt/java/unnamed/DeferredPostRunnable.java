package unnamed;

/**
 * Clears the host's pending task and posts the scheduler's task unless it is already scheduled.
 */
public final class DeferredPostRunnable implements Runnable {
    public MessageHost host;

    @Override
    public final void run() {
        host.pendingTask = null;
        PostScheduler scheduler = host.scheduler;
        if (!scheduler.scheduled) {
            scheduler.scheduled = true;
            scheduler.handler.post(scheduler.task);
        }
    }
}
