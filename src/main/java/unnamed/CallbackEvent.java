/*
 * Stores each changed value in result and then, if a callback is set, passes this event itself to
 * it, so the callback reads the new value from the event.
 */
package unnamed;

import org.chromium.base.Callback;

public final class CallbackEvent
extends ListenerRegistry3
implements IndexedCallback2 {
    public Callback callback;
    public Object result;

    public CallbackEvent(int eventType) {
        super(eventType);
    }

    @Override
    public final void onItemChanged(int eventType, Object value) {
        this.result = value;
        Callback callback = this.callback;
        if (callback != null) {
            callback.onResult(this);
        }
    }
}
