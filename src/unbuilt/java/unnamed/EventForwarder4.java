/*
 * Wraps each incoming load callback in a CallbackRelay and dispatches that relay on the sink
 * channel.
 */
package unnamed;

public final class EventForwarder4 extends EventHandler2
{
    public EventChannel sink;
    
    @Override
    public final void handle(final LoadCallback callback) {
        final EventChannel sink = this.sink;
        final CallbackRelay relay = new CallbackRelay();
        relay.callback = callback;
        sink.dispatch(relay);
    }
}
