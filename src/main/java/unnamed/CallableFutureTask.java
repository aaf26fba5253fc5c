/*
 * A future that runs a Callable through a CallbackFutureAdapter built around this future; the
 * adapter is held until the task runs or the future finishes. run invokes it once, and afterDone
 * forwards cancellation to it when interruption was requested.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class CallableFutureTask extends AbstractFutureResult implements RunnableFuture {
    public volatile CallbackFutureAdapter task;

    @Override
    public final void afterDone() {
        CallbackFutureAdapter taskRunnable;
        if (wasInterrupted() && (taskRunnable = this.task) != null) {
            taskRunnable.cancel();
        }
        // Clearing the reference releases the adapter and its callable, and makes a later run call
        // do nothing.
        this.task = null;
    }

    @Override
    public final void run() {
        CallbackFutureAdapter taskRunnable = this.task;
        if (taskRunnable != null) {
            taskRunnable.run();
        }
        this.task = null;
    }

    @Override
    public final String pendingToString() {
        CallbackFutureAdapter taskRunnable = this.task;
        // While the adapter is held, its description appears in brackets; once run or completion
        // clears it, the base description is used.
        return taskRunnable != null ? StringConcatenator.concat("task=[", String.valueOf(taskRunnable), "]") : super.pendingToString();
    }

    public CallableFutureTask(Callable callable) {
        this.task = new CallbackFutureAdapter(this, callable, (byte) 1);
    }

    /**
     * Leaves the task null, so run does nothing unless a task is assigned afterwards.
     */
    public CallableFutureTask() {
    }
}
