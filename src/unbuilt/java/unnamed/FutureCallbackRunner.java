/*
 * A Runnable that feeds a task's result into the handler's continuation. It then forwards the
 * returned task's success, failure or cancellation back to the same handler on the default
 * executor.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;

public final class FutureCallbackRunner implements Runnable {
    public ExecutorResultAdapter resultHandler;
    public DeferredTask2 task;

    @Override
    public final void run() {
        ExecutorResultAdapter handler = this.resultHandler;
        SuccessTask resultTask;
        try {
            resultTask = handler.callbackHolder.then(this.task.getResult());
        } catch (RuntimeExecutionException e) {
            // getResult wraps a failed task in RuntimeExecutionException. An Exception cause is
            // reported directly; any other cause reports the wrapper itself.
            if (e.getCause() instanceof Exception) {
                Exception cause = (Exception) e.getCause();
                handler.onFailure(cause);
                return;
            }
            handler.onFailure(e);
            return;
        } catch (CancellationException e) {
            // Cancellation is reported separately from failure, and no listeners are attached.
            handler.setCancelled();
            return;
        } catch (Exception e) {
            handler.onFailure(e);
            return;
        }
        final CallbackExecutor executor = ExecutorHolder.DEFAULT;
        // All three outcomes of the continuation's task route to the same handler, so it handles
        // success, failure and cancellation alike.
        resultTask.addOnSuccessListener(executor, handler);
        resultTask.addOnFailureListener(executor, handler);
        resultTask.addOnCanceledListener(executor, handler);
    }
}
