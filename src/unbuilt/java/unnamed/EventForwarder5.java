/*
 * Wraps each handled task with this forwarder's channel in an EventDispatch, attaches that
 * dispatch to the task, then posts it on the event bus.
 */
package unnamed;

public final class EventForwarder5 extends EventHandler2 {
    public EventBus eventBus;
    public EventChannel2 channel;

    @Override
    public final void handle(LoadCallback task) {
        EventChannel2 channel2 = channel;
        EventDispatch e = new EventDispatch();
        e.task = task;
        e.channel = channel2;
        task.attach(e);
        eventBus.post(e);
    }
}
