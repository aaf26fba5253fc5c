/*
 * Forwards events from upstream to downstream, and runs onTerminate once, after the first onNext,
 * onError or dispose. The inherited AtomicInteger is the once-flag: compareAndSet from 0 to 1 lets
 * only one caller run the action, even across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class TerminateOnceObserver extends AtomicInteger implements Observer2, Disposable {

    public Observer2 downstream;
    public Disposable upstream;
    public TerminationAction onTerminate;

    @Override
    public final void dispose() {
        upstream.dispose();
        tryTerminate();
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Only a subscription that validate accepts is kept. Downstream gets this wrapper, so its
        // dispose also triggers termination.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object value) {
        downstream.onNext(value);
        tryTerminate();
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
        tryTerminate();
    }

    // Runs the termination action at most once.
    public final void tryTerminate() {
        if (compareAndSet(0, 1)) {
            try {
                onTerminate.run();
            } catch (Throwable e) {
                // A fatal error is rethrown, and other errors go to the undeliverable-error hook
                // instead of downstream.
                ErrorReporter3.throwIfFatal(e);
                SchedulerHooks.onErrorUndeliverable(e);
            }
        }
    }

}
