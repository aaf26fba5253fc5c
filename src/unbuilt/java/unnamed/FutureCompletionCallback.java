/*
 * Forwards a failure to a pending continuation as a failure result, until detach clears the
 * continuation and mapper.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FutureCompletionCallback extends CompletionCallback {
    @Override
    public final void detach() {
        this.mapper = null;
        this.future = null;
    }

    @Override
    public final void onError(Throwable failure) {
        PendingContinuation future = this.future;
        // After detach the future is null, so later errors are dropped silently.
        if (future != null) {
            future.resume(Failures.failure(failure));
        }
    }

    public PendingContinuation future;
    public Function1 mapper;
}
