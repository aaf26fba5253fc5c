/*
 * Connects an UpstreamSource and a Scheduler2 to subscribers. subscribeActual wraps the
 * LoadCallback in a Holder that carries the scheduler, a new ErrorCollector and a new
 * DisposableSet, then subscribes that Holder to the source. createSubscription instead returns a
 * SourceSubscription over the same source and scheduler.
 */
package unnamed;

public final class FlowableSubscriptionBridge extends EventHandler2 implements Observer2 {
    public UpstreamSource source;
    public Scheduler2 scheduler;

    @Override
    public final void subscribeActual(LoadCallback loadCallback) {
        ObservableStream source = this.source;
        Scheduler2 scheduler = this.scheduler;
        Holder holder = new Holder();
        holder.callback = loadCallback;
        holder.scheduler = scheduler;
        holder.source = new ErrorCollector();
        holder.values = new DisposableSet();
        // The counter is set before subscribe, so the Holder's state is in place when the source
        // first calls it.
        holder.lazySet(1);
        source.subscribe(holder);
    }

    @Override
    public final ObservableStream createSubscription() {
        UpstreamSource source = this.source;
        Scheduler2 scheduler = this.scheduler;
        SourceSubscription subscription = new SourceSubscription(source);
        subscription.scheduler = scheduler;
        return subscription;
    }
}
