/*
 * Bridges an upstream disposable to a downstream subscriber. It stores the upstream only when
 * DisposableHelper.f accepts it, then hands itself downstream; it forwards completion and errors,
 * and cancels by disposing the upstream.
 */
package unnamed;

public final class ObserverWrapper implements LoadCallback, CancellableTask {
    public Subscriber downstream;
    public Disposable upstream;

    @Override
    public final void b() {
        this.downstream.b();
    }

    @Override
    public final void c(Disposable disposable) {
        if (DisposableHelper.f(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.c(this);
        }
    }

    @Override
    public final void cancel() {
        this.upstream.dispose();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void schedule(long amount) {
    }
}
