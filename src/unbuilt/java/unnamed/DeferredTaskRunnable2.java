/*
 * A Runnable whose byte tag is fixed at construction and selects one action on the shared
 * ReleaseCallback: 0 runs execute, 1 requests a release, and any other value marks the callback
 * cancelled. callback must be set before run.
 */
package unnamed;

public final class DeferredTaskRunnable2 implements Runnable {
    public final byte state;
    public ReleaseCallback callback;

    public DeferredTaskRunnable2(byte t) {
        this.state = t;
    }

    @Override
    public final void run() {
        byte s = this.state;
        ReleaseCallback c = this.callback;
        // With tag 1 nothing happens once the callback is completed.
        if (s != 0) {
            if (s != 1) {
                c.cancelled = true;
            } else if (!c.completed) {
                ConditionVariable2 lock = c.condition;
                boolean opened;
                // opened is read while holding the condition's monitor, so the value written by
                // another thread under the same lock is seen.
                synchronized (lock) {
                    opened = lock.opened;
                }
                if (!opened) {
                    // releasePending is set before the handler is called, so it is already true
                    // when onRelease runs.
                    c.releasePending = true;
                    c.releaseHandler.onRelease(c);
                }
            }
        } else {
            c.execute();
        }
    }
}
