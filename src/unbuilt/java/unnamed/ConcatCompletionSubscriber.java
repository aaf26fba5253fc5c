/*
 * Subscribes to a stream of sources, subscribes an inner observer to each one, and signals the
 * downstream callback when the work finishes. The inherited AtomicInteger counts outstanding work:
 * each onNext increments it, while onComplete and each recorded error decrement it. Only the call
 * that brings the count to zero reaches downstream. Errors are gathered in the errors holder and
 * delivered together at that point.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ConcatCompletionSubscriber extends AtomicInteger implements Subscriber, Disposable {
    public LoadCallback downstream;
    public CompositeDisposable2 arbiter;
    public AtomicHolder errors;
    public CancellableTask upstream;

    @Override
    public final void onNext(Object t) {
        ValueListener source = (ValueListener) t;

        // Incremented before the inner observer subscribes, so a synchronous completion cannot
        // drop the count to zero early.
        getAndIncrement();

        InnerObserver inner = new InnerObserver(this);
        arbiter.add(inner);
        source.onValue(inner);
    }

    @Override
    public final void onComplete() {
        AtomicReference ex = errors;
        // Reaching zero reports any recorded error; otherwise it reports completion.
        if (decrementAndGet() == 0) {
            Throwable error = (Throwable) ex.get();
            LoadCallback observer = downstream;
            if (error != null) {
                observer.onError(ThrowableSink.terminate(ex));
            } else {
                observer.onComplete();
            }
        }
    }

    @Override
    public final void onSubscribe(CancellableTask s) {
        if (SubscriptionState.replaceOnce(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
            // Long.MAX_VALUE requests unbounded demand from upstream.
            s.schedule(Long.MAX_VALUE);
        }
    }

    @Override
    public final void dispose() {
        upstream.cancel();
        arbiter.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return arbiter.disposed;
    }

    @Override
    public final void onError(Throwable e) {
        LoadCallback observer = downstream;
        AtomicHolder ex = errors;
        ex.getClass();
        // An error that cannot be added to the holder goes to the undeliverable-error hook instead
        // of downstream.
        if (ThrowableSink.addThrowable(ex, e)) {
            if (decrementAndGet() == 0) {
                observer.onError(ThrowableSink.terminate(ex));
            }
            return;
        }

        SchedulerHooks.onErrorUndeliverable(e);
    }
}
