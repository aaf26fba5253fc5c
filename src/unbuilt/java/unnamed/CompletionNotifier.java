/*
 * Wraps each completion result with a back-reference to this notifier in a new CompletionTask and
 * runs it on the executor.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Posts completion results to the executor. */
public final class CompletionNotifier implements CancelableCompletionListener {
    public Executor executor;
    public AsyncLoader owner;
    public SuccessTask callback;

    @Override
    public final void cancel() {
        // Cancelling is never supported and always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onComplete(DeferredTask2 result) {
        CompletionTask task = new CompletionTask();
        task.result = result;
        task.notifier = this;
        executor.execute(task);
    }
}
