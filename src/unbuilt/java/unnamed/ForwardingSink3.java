/*
 * Event source that, on subscription, wraps the downstream observer in a ForwardingObserver linked
 * back to this sink and subscribes that wrapper to the source bus.
 */
package unnamed;

public final class ForwardingSink3 extends EventBus {
    public EventBus source;
    public ResultConsumer3 consumer;

    @Override
    public final void forward(final Observer2 observer) {
        EventBus source = this.source;
        ForwardingObserver forwardingObserver = new ForwardingObserver();
        forwardingObserver.parent = this;
        forwardingObserver.downstream = observer;
        source.subscribe(forwardingObserver);
    }
}
