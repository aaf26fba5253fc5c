/*
 * Pushes one int into the owner's observable state. It queues an update message carrying the value
 * and counts it as pending, then stores the value as current.
 */
package unnamed;

import android.os.Looper;

public final class ValueUpdateTask implements Runnable {

    public MainThreadDispatcher owner;
    public int value;

    @Override // java.lang.Runnable
    public final void run() {
        MainThreadDispatcher dispatcher = this.owner;
        int newValue = this.value;
        ControllerHolder holder = dispatcher.listener;
        String sharedString = SharedStrings.value;
        ObservableValue state = holder.owner.valueState;
        IntValueEvent event = new IntValueEvent();
        event.value = newValue;
        Looper.myLooper();
        state.handlerWrapper.handler.getLooper();
        state.pendingUpdates++;
        UpdateMessage message = new UpdateMessage((byte) 2);
        message.target = state;
        message.payload = event;
        state.enqueue(message);
        Integer previous = (Integer) state.value;
        Integer boxedValue = newValue;
        // state.value must already be non-null, because its equals is called. An equal value, such
        // as 5 replacing 5, still queues a message but notifies no listener.
        Object oldValue = state.value;
        state.value = boxedValue;
        // Listeners are only told about real changes.
        if (!oldValue.equals(boxedValue)) {
            state.listeners.onValueChanged(oldValue, boxedValue);
        }
    }
}
