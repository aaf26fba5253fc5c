/*
 * Wraps a Callable in the task form that TaskSubmitter accepts and submits it on the Executor
 * passed to call, not on the stored field, returning the resulting PendingResult.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CallableExecutor
{
    public final TaskSubmitter executor;
    
    public CallableExecutor(final TaskSubmitter executor) {
        this.executor = executor;
    }
    
    public final PendingResult call(final Callable callable, final Executor executor) {
        return this.executor.submit(TaskWrappers.fromCallable(callable), executor);
    }
}
