/*
 * Wraps another future and passes every Future operation, plus listener registration, straight to
 * it, so state and results stay with the delegate. describe() exposes the wrapped future itself.
 * Only cancel can be overridden; the other members are final, so a subclass cannot make get,
 * isDone or isCancelled disagree with the delegate.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class DelegatingFuture extends DescribableBase implements Result2, Future {
    public final Result2 delegate;

    public DelegatingFuture(Result2 delegateFuture) {
        super();
        this.delegate = delegateFuture;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object describe() {
        return this.delegate;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }
}
