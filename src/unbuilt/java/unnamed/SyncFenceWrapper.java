/*
 * Adapts an Android SyncFence to the FenceHandle interface, passing signal-time queries, close and
 * unbounded waits straight through. The fence field must be set before any call.
 */
package unnamed;

import android.hardware.SyncFence;

public final class SyncFenceWrapper implements FenceHandle {
    public SyncFence fence;

    @Override
    public final long getSignalTime() {
        return fence.getSignalTime();
    }

    @Override
    public final void close() {
        fence.close();
    }

    @Override
    public final boolean awaitForever() {
        return fence.awaitForever();
    }
}
