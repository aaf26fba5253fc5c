/*
 * Reports one inner source's completion or error to a FlatMapMainObserver parent. It keeps its own
 * Disposable in the AtomicReference it extends, managed through DisposableHelper. On either
 * terminal event it removes itself from the parent's disposables before forwarding, so the parent
 * no longer tracks a finished observer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableBridgeObserver extends AtomicReference implements LoadCallback, Disposable {
    public final FlatMapMainObserver parent;

    @Override
    public final void onComplete() {
        FlatMapMainObserver flatMapMainObserver = this.parent;
        // Deleting first means the parent's container no longer holds this observer when the
        // parent's onComplete runs.
        flatMapMainObserver.disposables.delete(this);
        flatMapMainObserver.onComplete();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Stores the upstream Disposable in this reference through DisposableHelper.
        DisposableHelper.set(this, disposable);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        // Checks whatever Disposable this reference currently holds.
        return DisposableHelper.isDisposed((Disposable) this.get());
    }

    @Override
    public final void onError(Throwable throwable) {
        FlatMapMainObserver flatMapMainObserver = this.parent;
        flatMapMainObserver.disposables.delete(this);
        flatMapMainObserver.onError(throwable);
    }

    public CompletableBridgeObserver(FlatMapMainObserver mainObserver) {
        super();
        this.parent = mainObserver;
    }
}
