/*
 * Runnable that passes a broadcaster's event type and executor, plus a stored mode byte, to a
 * dispatcher.
 */
package unnamed;

public final class DispatchTask2 implements Runnable {
    public ListenerBroadcaster params;
    public Dispatcher2 target;
    public byte mode;

    @Override
    public final void run() {
        ListenerBroadcaster eventDispatch = this.params;
        this.target.dispatch(eventDispatch.eventType, eventDispatch.executor, this.mode);
    }
}
