/*
 * Runs a Boolean-returning Callable and hands its result to a Callback through two instances of
 * this Runnable, chosen by phase. The first instance creates the second and posts it through
 * PostTask, passing on owner, callback and the result in value. The owner's pendingCount is shared
 * across calls and lowered once per delivered result.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;

public final class AsyncBooleanCallTask implements Runnable {
    public final byte phase;

    public AsyncBooleanCallTask(byte p) {
        this.phase = p;
    }

    public Callback callback;
    public PendingOwner owner;
    public Object value;

    @Override
    public final void run() {
        PendingOwner owner = this.owner;
        // Phase 1 delivers the result; phase 0 runs the callable and posts phase 1 with its result.
        if (this.phase != 0) {
            Callback cb = this.callback;
            Boolean res = (Boolean) this.value;
            // The decrement comes before onResult, so it still happens if the callback throws.
            --owner.pendingCount;
            cb.onResult(res);
            return;
        }

        Callable racy = (Callable) this.value;
        Callback cb = this.callback;
        // Stays false when the call throws, so a failing Callable still reaches the callback, with
        // false.
        Boolean result = false;
        try {
            result = (Boolean) racy.call();
        } catch (Exception ignore) {
        }
        AsyncBooleanCallTask task = new AsyncBooleanCallTask((byte) 1);
        task.owner = owner;
        task.callback = cb;
        task.value = result;
        PostTask.c(7, task);
    }
}
