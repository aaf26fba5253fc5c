/*
 * Passes items and errors straight to the downstream observer, and stores the subscription handle
 * in the shared upstream reference instead of forwarding it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingObserver3 implements Observer2 {
    public AtomicReference upstream;
    public Observer2 downstream;

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void onSubscribe(SubscriptionHandle disposable) {
        HandleRefs.set(this.upstream, disposable);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }
}
