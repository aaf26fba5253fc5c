/*
 * Subscribes to a source when run as a Runnable and relays success or error to the downstream
 * observer. The AtomicReference itself holds the upstream disposable, which onSubscribe sets only
 * once; dispose releases both that disposable and the worker, while isDisposed checks only the
 * held disposable.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CancellableObserver extends AtomicReference implements Observer2, DisposableResource, Runnable {
    public Observer2 downstream;
    public ScheduledWorker worker;
    public SubscribableSource scheduledTask;

    @Override
    public final void onSuccess(Object obj) {
        this.downstream.onSuccess(obj);
    }

    @Override
    public final void onSubscribe(DisposableResource disposable) {
        DisposableUtil.setOnce(this, disposable);
    }

    @Override
    public final void dispose() {
        DisposableUtil.dispose(this);
        ScheduledWorker currentWorker = this.worker;
        DisposableUtil.dispose(currentWorker);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableUtil.isDisposed((DisposableResource) get());
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void run() {
        // run subscribes this object, so downstream and scheduledTask must be set before it runs.
        this.scheduledTask.subscribe(this);
    }
}
