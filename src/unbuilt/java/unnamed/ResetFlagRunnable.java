/*
 * Runs the wrapped task, cast to QueuedTask, and only then clears the owner's busy flag.
 */
package unnamed;

public final class ResetFlagRunnable implements Runnable {
    public PostScheduler owner;
    public Runnable task;

    @Override // java.lang.Runnable
    public final void run() {
        PostScheduler postScheduler = this.owner;
        ((QueuedTask) this.task).run();
        postScheduler.busy = false;
    }
}
