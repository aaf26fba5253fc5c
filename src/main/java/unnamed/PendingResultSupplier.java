/*
 * Holds a value that starts unset and notifies callbacks once it arrives. whenAvailable runs a
 * callback at once when a non-null value is present, and otherwise queues it. set stores the value
 * and then drains that queue. The value and the queue are plain fields, so callers must order
 * whenAvailable and set themselves.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.chromium.base.Callback;

public final class PendingResultSupplier implements Supplier {
    public Object value;
    public ArrayList pendingCallbacks;

    public void whenAvailable(Callback callback) {
        Object value = this.value;
        if (value != null) {
            callback.onResult(value);
            return;
        }

        // The list is created lazily, so a supplier that never waits allocates nothing. Callbacks
        // are kept in arrival order.
        ArrayList pendingCallbacks = this.pendingCallbacks;
        if (pendingCallbacks == null) {
            pendingCallbacks = new ArrayList();
            this.pendingCallbacks = pendingCallbacks;
        }
        pendingCallbacks.add(callback);
    }

    @Override
    public Object get() {
        return value;
    }

    /**
     * Callbacks run in the order they were queued and each is called at most once. set(null) still
     * flushes the queue, passing null to every waiting callback.
     */
    public void set(Object value) {
        this.value = value;
        ArrayList pendingCallbacks = this.pendingCallbacks;
        if (pendingCallbacks != null) {
            int size = pendingCallbacks.size();
            for (int i = 0; i < size; i++) {
                Object callback = pendingCallbacks.get(i);
                ((Callback) callback).onResult(value);
            }
            // Clearing the list after the loop means a later set call doesn't re-notify these
            // callbacks.
            this.pendingCallbacks = null;
        }
    }
}
