/*
 * Observer that moves a terminal signal onto the context that source schedules on. onError stores
 * the throwable and onComplete stores nothing, and both then schedule this object, so run later
 * delivers onError or onComplete to downstream. The inherited reference first holds the upstream
 * disposable and then the scheduled task's, so dispose cancels whichever one is current.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DelayedErrorObserver extends AtomicReference implements LoadCallback, Disposable, Runnable {
    public LoadCallback downstream;
    public ResourceSource2 source;
    public Throwable error;

    @Override
    public final void onComplete() {
        DisposableHelper.replace(this, this.source.schedule(this));
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce accepts only the first disposable, and only then is downstream given this object
        // as its handle.
        if (DisposableHelper.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final void onError(Throwable th) {
        this.error = th;
        DisposableHelper.replace(this, this.source.schedule(this));
    }

    @Override
    public final void run() {
        Throwable th = this.error;
        LoadCallback loadCallback = this.downstream;
        if (th != null) {
            // The field is cleared before delivery so the throwable is not held after it has been
            // handed on.
            this.error = null;
            loadCallback.onError(th);
        } else {
            loadCallback.onComplete();
        }
    }
}
