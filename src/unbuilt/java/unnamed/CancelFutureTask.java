/*
 * Each run checks the task once and cancels the forwarded future only if the task was cancelled,
 * otherwise it does nothing.
 */
package unnamed;

import java.util.concurrent.Future;

// Propagates cancellation of the task to the forwarded future.
public final class CancelFutureTask implements Runnable {
    public ForwardedFuture future;
    public ResultFuture task;

    @Override
    public final void run() {
        AbstractResultFuture source = this.task;
        Future future = this.future;
        if (source.isCancelled()) {
            // false lets work already running on the future finish uninterrupted.
            future.cancel(false);
        }
    }
}
