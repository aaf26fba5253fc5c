/*
 * FutureTask that, when it finishes without being cancelled, hands its outcome to a
 * ResultCallback. That outcome is either the computed CallbackResult or a CallbackResult wrapping
 * the exception.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {

    public ResultCallback resultCallback;

    public CallbackFutureTask(Callable callable) {
        super(callable);
    }

    @Override
    public final void done() {
        try {
            if (!this.isCancelled()) {
                try {
                    // resultCallback must be set before the task completes, since it is
                    // dereferenced here.
                    this.resultCallback.deliver((CallbackResult) this.get());
                } catch (InterruptedException | ExecutionException exception) {

                    this.resultCallback.deliver(new CallbackResult(exception));
                }
            }
        } finally {
            // The callback is cleared in finally, so the reference is dropped even if deliver
            // throws.
            this.resultCallback = null;
        }
    }

}
