/*
 * Idle handler that calls the callback while a shared binding counter is positive.
 */
package unnamed;

import android.os.MessageQueue;

public final class IdleTaskRunner implements MessageQueue.IdleHandler {
    public IdleCallback idleCallback;

    @Override
    public final boolean queueIdle() {
        BindingCounter counter = BatchedServiceBinding.sInstance;
        if (counter != null && counter.count > 0) {
            this.idleCallback.onIdle();
        }
        // Returning true keeps the handler registered for every later idle.
        return true;
    }
}
