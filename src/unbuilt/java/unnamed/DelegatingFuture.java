/*
 * Forwards every future operation unchanged to the ListenerFuture in delegate, including listener
 * registration, cancellation, blocking gets, status queries and toString. No state of its own is
 * kept, so results, exceptions and cancellation all come from the delegate.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A future that forwards all calls to a delegate future. */
public final class DelegatingFuture extends FutureBase {

    /**
     * Must be assigned before any method is called; until then every call throws a
     * NullPointerException.
     */
    public ListenerFuture delegate;

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // The delegate enforces the timeout, and its TimeoutException passes through unchanged.
        return delegate.get(timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

}
