/*
 * Reactive stage that maps each upstream item before handing it downstream, with support for queue
 * fusion. Unfused, items arrive through onNext or tryOnNext and are mapped at once. Fused, onNext
 * only signals downstream, which then pulls mapped items through poll. The done flag makes
 * terminal signals one-shot, and onSubscribe must run before the other calls because it sets
 * upstream and queueSubscription.
 */
package unnamed;

public final class MappingSubscriber implements CompositeHook, StreamSubscriber {
    public MappingSubscriber downstream;
    public boolean done;
    public int fusionMode;
    public EventChannel2 mapper;
    public CompositeHook queueSubscription;
    public CancellableTask upstream;

    @Override
    public final void onNext(Object obj) {
        MappingSubscriber subscriber = this.downstream;
        if (this.done) {
            return;
        }
        if (this.fusionMode != 0) {
            // While fused, the item itself stays in the upstream queue, and the null only prompts
            // downstream to drain through poll.
            subscriber.onNext(null);
            return;
        }
        Object apply;
        try {
            apply = this.mapper.apply(obj);
            NullCheck.requireNonNull("The mapper function returned a null value.", apply);
        } catch (Throwable th) {
            ErrorReporter3.report(th);
            this.upstream.cancel();
            onError(th);
            return;
        }
        subscriber.onNext(apply);
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void clear() {
        this.queueSubscription.clear();
    }

    @Override
    public final int requestFusion(int i) {
        CompositeHook compositeHook;
        // Only mode 3 is forwarded, and only when upstream supplied a queue; a granted mode is
        // stored so onNext switches to signalling.
        if (i != 3 || (compositeHook = this.queueSubscription) == null) {
            return 0;
        }
        int requestFusion = compositeHook.requestFusion(i);
        if (requestFusion != 0) {
            this.fusionMode = requestFusion;
        }
        return requestFusion;
    }

    @Override
    public final boolean isEmpty() {
        return this.queueSubscription.isEmpty();
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            // Errors that arrive after termination go to SchedulerHooks instead of downstream.
            SchedulerHooks.onErrorUndeliverable(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(CancellableTask cancellableTask) {
        // Downstream is subscribed only when replaceOnce accepts the new task.
        if (SubscriptionState.replaceOnce(this.upstream, cancellableTask)) {
            this.upstream = cancellableTask;
            if (cancellableTask instanceof CompositeHook) {
                this.queueSubscription = (CompositeHook) cancellableTask;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final Object poll() {
        Object item = this.queueSubscription.poll();
        if (item != null) {
            // Unlike onNext, a mapper exception here is not caught and reaches the caller of poll.
            Object apply = this.mapper.apply(item);
            NullCheck.requireNonNull("The mapper function returned a null value.", apply);
            return apply;
        }
        return null;
    }

    @Override
    public final void request(long j) {
        this.upstream.request(j);
    }

    public final boolean tryOnNext(Object obj) {
        if (this.done) {
            return false;
        }
        Object apply;
        try {
            apply = this.mapper.apply(obj);
            NullCheck.requireNonNull("The mapper function returned a null value.", apply);
        } catch (Throwable th) {
            ErrorReporter3.report(th);
            this.upstream.cancel();
            onError(th);
            // Reports the item as handled even though the stream has just ended with the error.
            return true;
        }
        return this.downstream.tryOnNext(apply);
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
