/*
 * Wraps each incoming LoadCallback in an EventDispatch tied to callbackRunner, attaches that
 * dispatch to the task, then passes it to the delegate handler.
 */
package unnamed;

public final class ForwardingDispatcher extends EventHandler2 {
    public EventHandler2 delegate;
    public EventChannel2 callbackRunner;

    @Override
    public final void handle(LoadCallback task) {
        EventChannel2 runner = this.callbackRunner;
        EventDispatch dispatch = new EventDispatch();
        dispatch.task = task;
        dispatch.channel = runner;
        task.attach(dispatch);
        EventHandler2 handler = this.delegate;
        handler.dispatch(dispatch);
    }
}
