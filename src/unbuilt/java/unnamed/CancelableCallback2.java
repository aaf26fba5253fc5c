/*
 * Wraps a Callback so that it can be cancelled: onResult forwards to the wrapped callback while
 * one is set, and cancel clears it. Both run under the same lock object, so once cancel returns,
 * no later result reaches the wrapped callback.
 */
package unnamed;

import org.chromium.base.Callback;

public final class CancelableCallback2 implements CancelHandle, Callback {
    public Callback callback;
    public DelayedTaskFactory lock;

    @Override // org.chromium.base.Callback
    public final void onResult(Object result) {
        DelayedTaskFactory lock = this.lock;
        synchronized (lock) {
            Callback callback = this.callback;
            if (callback != null) {
                callback.onResult(result);
            }
        }
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.callback = null;
        }
    }
}
