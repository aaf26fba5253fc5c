/*
 * Bridges a deferred task to a result holder. onComplete wraps the task in a FutureCallbackRunner
 * whose listener is this adapter and runs it on the executor. setResult, setCancelled and
 * onFailure forward to resultHolder's matching methods, so resultHolder and executor must be set
 * before use.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorResultAdapter implements CancelableCompletionListener, ProtoResultHandler, ExceptionCallback2, CancellationListener {
    public Executor executor;
    public ValueProvider5 callbackHolder;
    public SuccessTask resultHolder;

    @Override
    public final void cancel() {
        // Cancelling through this adapter is not supported and always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setResult(Object obj) {
        this.resultHolder.setResult(obj);
    }

    @Override
    public final void setCancelled() {
        this.resultHolder.setCanceled();
    }

    @Override
    public final void onComplete(DeferredTask2 deferredTask2) {
        Executor executor = this.executor;
        FutureCallbackRunner task = new FutureCallbackRunner();
        task.task = deferredTask2;
        task.listener = this;
        executor.execute(task);
    }

    @Override
    public final void onFailure(Exception exc) {
        this.resultHolder.setException(exc);
    }
}
