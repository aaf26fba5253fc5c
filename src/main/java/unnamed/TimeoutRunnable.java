/*
 * Runnable that fails the bridged task with an IOException reading TIMEOUT and logs a warning only
 * when trySetException returns true.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

public final class TimeoutRunnable implements Runnable {

    public TaskCompletionBridge bridge;

    @Override
    public final void run() {
        if (bridge.trySetException(new IOException("TIMEOUT"))) {
            Log.w("Rpc", "No response");
        }
    }
}
