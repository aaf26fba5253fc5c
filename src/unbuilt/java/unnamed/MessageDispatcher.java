/*
 * On each new subscriber, wraps it as the downstream of a fresh FusedSubscriber and subscribes
 * that to the delegate source.
 */
package unnamed;

public final class MessageDispatcher extends WrappingBase {
    @Override // unnamed.WrappingBase
    public final void onNewMessage(MessageSubscriber subscriber) {
        WrappedSource delegate = this.delegate;
        FusedSubscriber fusedSubscriber = new FusedSubscriber();
        fusedSubscriber.downstream = subscriber;
        delegate.subscribe(fusedSubscriber);
    }
}
