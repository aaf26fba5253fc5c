/*
 * Bridges a completion callback to a future: f settles the delegate future from the result it
 * receives, while the Future methods and listener registration read or forward to that same
 * delegate. Cancelling succeeds only if the delegate accepts it, and only then is the completer
 * cleared with null. getContext always returns DirectDispatcher.INSTANCE.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableFutureAdapter implements zdf, uk6 {

  public a1n delegate;
  public PendingFuture completer;

  @Override
  public final void l(Runnable runnable, Executor target) {
    delegate.l(runnable, target);
  }

  @Override
  public final boolean cancel(boolean invoker) {
    boolean wasCanceled = delegate.cancel(invoker);
    if (wasCanceled) {
      completer.clear(null);
    }
    return wasCanceled;
  }

  @Override
  public final CoroutineScope2 getContext() {
    return DirectDispatcher.INSTANCE;
  }

  /**
   * Completes the delegate with the value, cancels it on a cancellation, or fails it with any
   * other failure the result holds.
   */
  @Override
  public final void f(Object result) {
    AbstractFutureBase target = delegate;
    Throwable failure = ResultFailure.getFailure(result);
    if (failure == null) {
      target.setValue(result);
    } else if (failure instanceof CancellationException) {
      target.cancel(false);
    } else {
      target.setException(failure);
    }
  }

  @Override
  public final Object get() throws InterruptedException {
    return delegate.get();
  }

  @Override
  public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
    return delegate.get(timeout, unit);
  }

  @Override
  public final boolean isCancelled() {
    // Cancellation is read from the delegate's stored value rather than asked for, so any stored
    // value of another type, including a failure or no value yet, reports not cancelled.
    Object value = delegate.value;
    return value instanceof CancellationHolder;
  }

  @Override
  public final boolean isDone() {
    return delegate.isDone();
  }
}
