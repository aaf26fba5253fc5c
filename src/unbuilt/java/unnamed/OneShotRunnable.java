package unnamed;

/**
 * run executes task only while owner is set, then clears owner, task and cancelTask so later runs
 * do nothing. task must be set whenever owner is.
 */
public final class OneShotRunnable implements Runnable {
    public Scheduler owner;
    public Runnable task;
    public Runnable cancelTask;
    public boolean done;

    @Override
    public final void run() {
        if (owner != null) {
            task.run();
            this.owner = null;
            this.task = null;
            this.cancelTask = null;
        }
    }
}
