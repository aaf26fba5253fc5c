/*
 * For each incoming event, emits downstream a ForwardingEvent pairing it with the sink field as
 * read at that moment.
 */
package unnamed;

public final class ForwardingEmitter extends AbstractEmitter {
    public Sink sink;

    @Override
    public final void onEvent(Event event) {
        Sink sink2 = this.sink;
        ForwardingEvent forward = new ForwardingEvent();
        forward.event = event;
        forward.sink = sink2;
        this.downstream.emit(forward);
    }

    public ForwardingEmitter(EventSource source) {
        super(source);
    }
}
