package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class CallableFutureTask extends AbstractFutureResult implements RunnableFuture {
    public volatile TaskRunnable task;

    @Override
    public final void afterDone() {
        TaskRunnable taskRunnable;
        if (wasInterrupted() && (taskRunnable = this.task) != null) {
            taskRunnable.cancel();
        }
        this.task = null;
    }

    @Override
    public final void run() {
        TaskRunnable taskRunnable = this.task;
        if (taskRunnable != null) {
            taskRunnable.run();
        }
        this.task = null;
    }

    @Override
    public final String pendingToString() {
        TaskRunnable taskRunnable = this.task;
        return taskRunnable != null ? StringConcatenator.concat("task=[", String.valueOf(taskRunnable), "]") : super.pendingToString();
    }

    public CallableFutureTask(Callable callable) {
        this.task = new CallableTaskRunnable(this, callable, (byte) 1);
    }

    public CallableFutureTask() {
    }
}
