/*
 * Adapts the Callable in task to ResultCallable: each call wraps it in a new CallableFutureTask,
 * submits it to DirectExecutor.INSTANCE and returns that task as the future.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableAdapter implements ResultCallable {
    public Callable task;

    @Override
    public final ListenableFuture call() {
        CallableFutureTask futureTask = new CallableFutureTask(this.task);
        DirectExecutor.INSTANCE.execute(futureTask);
        return futureTask;
    }
}
