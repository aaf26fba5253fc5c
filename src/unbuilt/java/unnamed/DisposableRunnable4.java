/*
 * When run, subscribes itself to the task. The disposable it receives is held once in this
 * AtomicReference. Completion and errors go straight to downstream. dispose releases both that
 * reference and the timer handle.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableRunnable4 extends AtomicReference implements LoadCallback,
        DisposableResource, Runnable {

    public LoadCallback downstream;

    public EventHandler2 task;

    public TaskHandleRef timer;

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void onSubscribe(DisposableResource disposable) {
        DisposableRefs.setOnce(this, disposable);
    }

    @Override
    public final void dispose() {
        DisposableRefs.dispose(this);

        TaskHandleRef observer = this.timer;
        DisposableRefs.dispose(observer);
    }

    @Override
    public final boolean isDisposed() {
        // Only the held subscription counts here; the timer's state isn't checked.
        return DisposableRefs.isDisposed((DisposableResource) get());
    }

    @Override
    public final void onError(Throwable throwable) {
        downstream.onError(throwable);
    }

    @Override
    public final void run() {
        task.subscribe(this);
    }
}
