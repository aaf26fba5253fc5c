/*
 * Wraps an ApplyFunction so that it runs with the captured inputFuture context current, and passes
 * the function's future through unchanged.
 */
package unnamed;

import androidx.appsearch.exceptions.AppSearchException;

import com.google.common.labs.concurrent.RetryException;

public final class PropagatingAsyncFunction implements ApplyFunction {
    public SessionProvider3 inputFuture;
    public ApplyFunction function;

    // Runs the function with the captured context installed and restores the previous one afterwards.
    @Override // unnamed.ApplyFunction
    public final zdf apply(Object obj) throws AppSearchException, RetryException {
        SessionProvider3 sessionProvider3 = this.inputFuture;
        ApplyFunction applyFunction = this.function;
        Subscription2 current = FutureSupport.currentContext();
        // swapContext returns the context it displaced, which is kept so that every exit path can
        // put it back.
        SessionProvider3 previous = FutureSupport.swapContext(current, sessionProvider3);
        zdf future;
        try {
            future = applyFunction.apply(obj);
            // A null result becomes an IllegalStateException, which flows through the same catch
            // and context restore.
            if (future == null) {
                throw new IllegalStateException("AsyncFunction should return a ListenableFuture instead of null.");
            }
        } catch (Throwable th) {
            try {
                // The handler sees the throwable before it is rethrown unchanged, and the finally
                // restores the context even if the handler throws.
                ExceptionHandler.handle(th);
                throw th;
            } finally {
                FutureSupport.swapContext(current, previous);
            }
        }
        FutureSupport.swapContext(current, previous);
        return future;
    }

    @Override
    public final String toString() {
        return "propagating=[" + this.function + "]";
    }
}
