/*
 * Subscriber that discards every item and forwards only the subscription, completion and errors to
 * a LoadCallback. The subscription field doubles as the disposed flag: once it holds
 * SubscriptionState.CANCELLED, after completion, an error or dispose, isDisposed reports true.
 */
package unnamed;

public final class IgnoreElementsSubscriber implements nva, ac8 {
    @Override
    public final void a(Object obj) {
    }

    @Override
    public final void b() {
        // Marking the subscription CANCELLED before notifying makes isDisposed true while the
        // downstream callback runs.
        this.subscription = SubscriptionState.CANCELLED;
        this.downstream.onComplete();
    }

    @Override
    public final void c(CancellableTask cancellableTask) {
        // replaceOnce decides whether the incoming task is accepted. Only then is downstream
        // notified and the task scheduled.
        if (SubscriptionState.replaceOnce(this.subscription, cancellableTask)) {
            this.subscription = cancellableTask;
            this.downstream.onSubscribe(this);
            // This runs after downstream.onSubscribe, so downstream already holds this subscriber
            // when the task is scheduled with Long.MAX_VALUE.
            cancellableTask.schedule(Long.MAX_VALUE);
        }
    }

    @Override
    public final void dispose() {
        this.subscription.cancel();
        this.subscription = SubscriptionState.CANCELLED;
    }

    @Override
    public final boolean isDisposed() {
        return this.subscription == SubscriptionState.CANCELLED;
    }

    @Override
    public final void onError(Throwable th) {
        this.subscription = SubscriptionState.CANCELLED;
        this.downstream.onError(th);
    }

    public LoadCallback downstream;
    public CancellableTask subscription;
}
