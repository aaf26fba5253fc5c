/*
 * Wraps a downstream observer and runs callback steps around each event it relays. The done flag
 * lets only one terminal event through. Once onComplete or onError has reached downstream, any
 * later error goes to SchedulerHooks.onErrorUndeliverable instead. Failures in the callback steps
 * are reported through ErrorReporter3.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

public final class SafeRxObserver implements ItemObserver, DisposableHandle {
    public ItemObserver downstream;
    public CallbackAction onCompleteAction;
    public CallbackAction onErrorConsumer;
    public CallbackAction onFinallyAction;
    public ValueConsumer onNextConsumer;
    public boolean done;
    public DisposableHandle upstream;

    @Override
    public final void onSuccess(Object obj) {
        // Success values do not set done, so several may pass before a terminal event.
        if (!this.done) {
            try {
                this.onNextConsumer.accept(obj);
            } catch (Throwable th) {
                ErrorReporter3.report(th);
                // The source is disposed before the error is delivered; onError then marks done.
                this.upstream.dispose();
                onError(th);
                return;
            }
            this.downstream.onSuccess(obj);
        }
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            try {
                this.onCompleteAction.getClass();
            } catch (Throwable th) {
                ErrorReporter3.report(th);
                onError(th);
                return;
            }
            this.done = true;
            this.downstream.onComplete();
            try {
                this.onFinallyAction.getClass();
            } catch (Throwable th2) {
                ErrorReporter3.report(th2);
                // Downstream has already terminated here, so this failure can only go to the
                // undeliverable hook.
                SchedulerHooks.onErrorUndeliverable(th2);
            }
        }
    }

    @Override
    public final void onProgress(DisposableHandle disposableHandle) {
        if (DisposableHelper.validate(this.upstream, disposableHandle)) {
            this.upstream = disposableHandle;
            // Downstream gets this wrapper rather than the raw upstream, so its dispose and
            // isDisposed calls pass through the methods below.
            this.downstream.onProgress(this);
        }
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            SchedulerHooks.onErrorUndeliverable(th);
            return;
        }
        this.done = true;
        try {
            this.onErrorConsumer.getClass();
        } catch (Throwable th2) {
            ErrorReporter3.report(th2);
            // A failing error step is combined with the original error in one CompositeException,
            // so neither error is lost.
            th = new CompositeException(th, th2);
        }
        this.downstream.onError(th);
        try {
            this.onFinallyAction.getClass();
        } catch (Throwable th3) {
            ErrorReporter3.report(th3);
            SchedulerHooks.onErrorUndeliverable(th3);
        }
    }
}
