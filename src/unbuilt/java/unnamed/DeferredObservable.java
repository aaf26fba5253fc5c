/*
 * Calls initialSupplier anew for every subscription. A non-null value is handed, with the
 * downstream callback and the disposer, to a SeededObserver that is subscribed to the upstream
 * source.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredObservable extends UpstreamObservable {
    public Callable initialSupplier;
    public Disposer disposer;

    public DeferredObservable(UpstreamSource upstreamSource) {
        super(upstreamSource);
    }

    @Override
    public final void subscribeActual(RequestCallback2 requestCallback2) {
        Object obj;
        try {
            obj = this.initialSupplier.call();
            NullCheck.checkNotNull("The initialSupplier returned a null value", obj);
        } catch (Throwable th) {
            // A throwing supplier or a null result ends the subscription at once: the subscriber
            // gets a no-op disposable first, because onSubscribe must precede any other signal,
            // then the error.
            requestCallback2.onSubscribe(NoOpDisposable.INSTANCE);
            requestCallback2.onError(th);
            return;
        }
        Disposer currentDisposer = this.disposer;
        SeededObserver observer = new SeededObserver();
        observer.downstream = requestCallback2;
        observer.disposer = currentDisposer;
        observer.value = obj;
        source.subscribe(observer);
    }
}
