/*
 * Unless the host's lifecycle is closed, puts the sentinel item on the host queue and posts the
 * drain runnable to the host handler.
 */
package unnamed;

import android.util.Log;

public final class UiQueueTask implements Runnable {
    public ImeHost owner;

    @Override
    public final void run() {
        ImeHost imeHost = this.owner;
        if (!imeHost.lifecycle.isClosed()) {
            UiThreadChecker.assertOnUiThread();
            QueueItem item = ImeHost.sentinel;
            UiThreadChecker.assertOnUiThread();
            try {
                // If put is interrupted, the item is not added and the error is logged, but the
                // drain is still posted.
                imeHost.queue.put(item);
            } catch (InterruptedException e) {
                Log.e("", "addToQueueOnUiThread interrupted", e);
            }
            imeHost.handler.post(imeHost.drainRunnable);
        }
    }
}
