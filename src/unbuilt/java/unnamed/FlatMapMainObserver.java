/*
 * Maps each upstream success value to an inner source and subscribes a CompletableBridgeObserver
 * to it, tracking the inner subscriptions in disposables. The inherited AtomicInteger counts
 * outstanding work. Each mapped value adds one and each onComplete call subtracts one. The call
 * that reaches zero reports downstream, and an error gathered earlier wins over completion. An
 * accepted error disposes everything and reports at once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class FlatMapMainObserver extends AtomicInteger
        implements ac8, RequestCallback2 {
    public volatile boolean cancelled;
    public LoadCallback downstream;
    public Scheduler2 mapper;
    public CompositeDisposable2 disposables;
    public AtomicHolder errors;
    public ac8 upstream;

    @Override
    public void onSuccess(Object object) {
        ValueListener valueListener;
        try {
            // If the mapper throws, upstream is disposed and the error goes to onError, so no
            // count is taken for that value.
            valueListener = (ValueListener) this.mapper.apply(object);
        } catch (Throwable e) {
            ErrorReporter3.throwIfFatal(e);
            this.upstream.dispose();
            onError(e);
            return;
        }
        // The count rises before subscribing, so a completion that arrives during subscribe still
        // finds this value counted.
        getAndIncrement();
        CompletableBridgeObserver completableBridgeObserver = new CompletableBridgeObserver(this);
        if (!this.cancelled && this.disposables.add(completableBridgeObserver)) {
            valueListener.subscribe(completableBridgeObserver);
        }
    }

    @Override
    public void onComplete() {
        // Only the call that brings the count to zero reports. terminate gives back any error
        // gathered earlier, or null if there is none.
        if (decrementAndGet() == 0) {
            AtomicHolder atomicHolder = this.errors;
            Throwable terminate = ThrowableSink.terminate(atomicHolder);
            LoadCallback downstreamTask = this.downstream;
            if (terminate != null) {
                downstreamTask.onError(terminate);
            } else {
                downstreamTask.onComplete();
            }
        }
    }

    @Override
    public void onProgress(ac8 disposable) {
        // The disposable is stored and this observer passed downstream only when hc8.f accepts it.
        if (hc8.f(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        this.cancelled = true;
        this.upstream.dispose();
        this.disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onError(Throwable e) {
        LoadCallback downstreamTask = this.downstream;
        AtomicHolder atomicHolder = this.errors;
        // An error that the sink rejects goes to SchedulerHooks.onErrorUndeliverable instead.
        if (ThrowableSink.addThrowable(atomicHolder, e)) {
            dispose();
            // getAndSet(0) lets only one error report. A later onComplete then takes the count to
            // -1 and does not report again.
            if (getAndSet(0) > 0) {
                downstreamTask.onError(ThrowableSink.terminate(atomicHolder));
                return;
            }
            return;
        }
        SchedulerHooks.onErrorUndeliverable(e);
    }
}
