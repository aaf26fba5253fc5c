/*
 * Defers creating the completable source until subscription: each subscriber triggers a fresh
 * supplier call and is then subscribed to the source that call returns.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredCompletable extends AbstractCompletable {
    public Callable supplier;

    @Override
    public final void subscribeActual(CompletableSubscriber subscriber) {
        SubscribableCompletable source;
        try {
            Object call = this.supplier.call();
            Checks.requireNonNull("The completableSupplier returned a null CompletableSource", call);
            source = (SubscribableCompletable) call;
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            subscriber.onSubscribe(NoOpDisposable.INSTANCE);
            subscriber.onError(th);
            return;
        }
        source.subscribe(subscriber);
    }
}
