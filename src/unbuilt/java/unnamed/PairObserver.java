/*
 * Observer that accepts a single subscription and hands the second half of a successful Pair to
 * PairConsumer.handle. completed() stores the subscription once; onSuccess() records the first
 * half under the lock, and dispose() and isDisposed() both work through the DISPOSED marker in the
 * subscription reference.
 */
package unnamed;

import android.util.Pair;

import io.reactivex.exceptions.ProtocolViolationException;

import java.util.concurrent.atomic.AtomicReference;

public final class PairObserver implements StreamObserver, Disposable {
  /**
   * Must hold a non-null AtomicReference before completed(), dispose() or isDisposed() is called.
   */
  public AtomicReference subscription;
  public PairConsumer consumer;
  public PairSource source;
  public Object lock;

  public volatile LayoutNode first;

  public volatile boolean hasSecond;

  @Override
  public final void onSuccess(Object value) {
    Pair pair = (Pair) value;
    if (isDisposed()) {
      return;
    }
    Object lock = this.lock;
    synchronized (lock) {
      first = (LayoutNode) pair.first;
      // The second half is forwarded only when hasSecond is set and the disposed check, repeated
      // under the lock, still passes.
      if (hasSecond && !isDisposed()) {
        PairConsumer consumer = this.consumer;
        RenderContext second = (RenderContext) pair.second;
        // getClass() only null-checks consumer; handle itself is called statically.
        consumer.getClass();
        PairConsumer.handle(second);
      }
    }
  }

  @Override
  public final void onComplete() {}

  @Override
  public final void completed(Disposable disposable) {
    AtomicReference ref = subscription;
    NullCheck.checkNotNull("next is null", disposable);
    // Retry while the slot is still empty; an already set subscription rejects the new one.
    while (!ref.compareAndSet(null, disposable)) {
      if (ref.get() == null) {
        continue;
      }
      // A second subscription is disposed at once, and the protocol error is reported unless this
      // observer was already disposed.
      disposable.dispose();
      if (ref.get() != DisposableHelper.DISPOSED) {
        String name = PairObserver.class.getName();
        SchedulerHooks.onError(new ProtocolViolationException(""
                        + "It is not allowed to subscribe with a(n) "
                        + name
                        + " multiple times."
                        + " Please create a fresh instance of "
                        + name
                        + " and subscribe that to the target source instead."));
      }
      break;
    }
  }

  @Override
  public final void dispose() {
    DisposableHelper.dispose(this.subscription);
  }

  @Override
  public final boolean isDisposed() {
    return subscription.get() == DisposableHelper.DISPOSED;
  }

  @Override
  public final void onError(Throwable error) {
    // Errors are not handled; they are rethrown as runtime exceptions.
    throw ThrowableSink.toRuntimeException(error);
  }
}
