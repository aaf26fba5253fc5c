/*
 * Runs a delegate Callable with the saved context swapped in through FutureSupport, and swaps the
 * previous context back whether the call returns or throws.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PropagatingCallable implements Callable {

    public SessionProvider3 context;
    public Callable delegate;

    @Override
    public final Object call() throws Exception {
        SessionProvider3 saved = context;
        Callable task = delegate;
        Subscription2 captured = FutureSupport.current();
        SessionProvider3 previous = FutureSupport.swap(captured, saved);
        Object result;
        try {
            result = task.call();
        } catch (Throwable error) {
            // Errors go to ExceptionHandler and are rethrown unchanged, and the finally block
            // restores the previous context before the throw leaves call.
            try {
                ExceptionHandler.handle(error);
                throw error;
            } finally {
                FutureSupport.swap(captured, previous);
            }
        }
        FutureSupport.swap(captured, previous);
        return result;
    }

    @Override
    public final String toString() {
        Callable callable = delegate;
        return "propagating=[" + callable + "]";
    }
}
