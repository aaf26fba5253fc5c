/*
 * Each subscribe wraps the observer in a new MappingObserver, sets the scheduler as its mapper and
 * registers that wrapper upstream.
 */
package unnamed;

public final class ForwardingObservable extends EventBus {
    public EventChannel2 scheduler;
    public EventBus upstream;

    @Override
    public final void subscribe(Observer2 observer2) {
        EventBus upstream = this.upstream;
        EventChannel2 scheduler = this.scheduler;
        MappingObserver observer = new MappingObserver();
        observer.downstream = observer2;
        observer.mapper = scheduler;
        upstream.register(observer);
    }
}
