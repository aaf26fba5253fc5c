/*
 * Calls target.onFutureDone with the future unless it completed normally with
 * ErrorReporter2.sentinel. Cancelled futures and futures that fail with ExecutionException are
 * still reported.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class FutureCompletionTask implements Runnable {
    public EmptyHolder4 future;
    public ErrorReporter2 target;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            if (!this.future.isCancelled()) {
                if (FutureUtils.getUninterruptibly(this.future) == ErrorReporter2.sentinel) {
                    return;
                }
            }
        } catch (ExecutionException ignored) {
        }
        this.target.onFutureDone(this.future);
    }
}
