/*
 * TimedRunnable that delegates run to an assignable task and describes itself by task class,
 * identity hash, delay and blocking mode.
 */
package unnamed;

public final class PrioritizedTask extends TimedRunnable {
    public Runnable task;

    public PrioritizedTask(long duration, boolean allowIdleTask) {
        super(duration, allowIdleTask);
    }

    @Override
    public void run() {
        // task must be set before running or printing.
        this.task.run();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Task[");
        Runnable runnable = this.task;
        sb.append(runnable.getClass().getSimpleName());
        sb.append('@');
        sb.append(IdentityHashCodeHelper.getHashCodeAsHexString(runnable));
        sb.append(", ");
        sb.append(this.delayMillis);
        sb.append(", ");
        // repeat true prints "Blocking", e.g. "Task[Foo@1b6d3586, 100, Blocking]".
        sb.append(this.repeat ? "Blocking" : "Non-blocking");
        sb.append(']');
        return sb.toString();
    }
}
