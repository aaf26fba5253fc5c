/*
 * Forwards callbacks to upstream: a success value is stored with lazySet, a progress token becomes
 * its bridgeDisposable, an error disposes sourceDisposable before reaching downstream, and
 * completion does nothing.
 */
package unnamed;

public final class ObservableBridge implements RequestCallback2 {

    public ResultSubject upstream;

    @Override
    public final void onSuccess(Object value) {
        this.upstream.lazySet(value);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onProgress(SubscriptionToken token) {
        DisposableRefs.set(this.upstream.bridgeDisposable, token);
    }

    @Override
    public final void onError(Throwable error) {
        ResultSubject subject = this.upstream;
        DisposableRefs.dispose(subject.sourceDisposable);
        subject.downstream.onError(error);
    }
}
