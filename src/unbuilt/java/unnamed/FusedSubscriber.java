/*
 * Subscriber that discards every item and passes only completion and errors downstream, while
 * acting toward the downstream as both its subscription and an always-empty queue. onSubscribe
 * accepts an upstream only when replaceOnce allows it, hands itself to the downstream and then
 * requests Long.MAX_VALUE items at once, so later downstream requests have nothing to add.
 * Cancellation goes straight to the stored upstream.
 */
package unnamed;

public final class FusedSubscriber
        implements Subscriber, CompositeHook {
    public Subscriber downstream;
    public CancellableTask upstream;

    @Override
    public final void onSubscribe(CancellableTask subscription) {
        // If replaceOnce rejects the new subscription, the call returns before storing it or
        // signalling downstream.
        boolean setOnce = SubscriptionState.replaceOnce(this.upstream, subscription);
        if (!setOnce) return;
        this.upstream = subscription;
        this.downstream.onSubscribe(this);
        subscription.schedule(Long.MAX_VALUE);
    }

    @Override
    public final void onNext(Object next) {}

    @Override
    public final void onError(Throwable throwable) {
        this.downstream.onError(throwable);
    }

    @Override
    public final void clear() {}

    /**
     * Returns 2 whatever mode is requested.
     */
    @Override
    public final int mapIndex(int mode) {
        return 2;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    /**
     * Items are never queued here, so offering one throws.
     */
    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    /**
     * Always empty: poll yields null and isEmpty true, because onNext drops every item.
     */
    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    /**
     * Demand is ignored because onSubscribe already requested Long.MAX_VALUE from upstream.
     */
    @Override
    public final void schedule(long n) {}

    /**
     * upstream is only set in onSubscribe, so cancel expects a prior successful onSubscribe.
     */
    @Override
    public final void cancel() {
        this.upstream.cancel();
    }
}
