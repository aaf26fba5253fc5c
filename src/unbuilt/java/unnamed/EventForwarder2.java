/*
 * On each event it subscribes a new LambdaSubscriber to eventSink, with the given LoadCallback as
 * its downstream.
 */
package unnamed;

public final class EventForwarder2 extends EventHandler2 {
    public ReactiveStreams eventSink;

    @Override
    public final void onEvent(LoadCallback error) {
        ReactiveStreams streams = this.eventSink;
        LambdaSubscriber subscriber = new LambdaSubscriber();
        subscriber.downstream = error;
        streams.subscribe(subscriber);
    }
}
