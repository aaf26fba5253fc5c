/*
 * Runs a task inside the TraceEvent returned by k for traceName and logs any Exception the task
 * throws. It then hands followUp, if set, to PostTask.c with 7, even when the task failed.
 */
package unnamed;

import android.util.Log;

import org.chromium.base.TraceEvent;
import org.chromium.base.task.PostTask;

public final class TracedPostRunnable implements Runnable {
    public String traceName;
    public Runnable task;
    public Runnable followUp;

    @Override
    public final void run() {
        String traceName = this.traceName;
        Runnable task = this.task;
        Runnable followUp = this.followUp;
        try {
            try {
                TraceEvent event = TraceEvent.k(traceName, null);
                try {
                    task.run();
                } catch (Throwable throwable) {
                    // On failure the event is closed first, and a failure while closing is
                    // dropped, so the task's own exception is the one rethrown and logged.
                    if (event != null) {
                        try {
                            event.close();
                        } catch (Throwable throwable2) {
                            // The original failure is rethrown below.
                        }
                    }
                    throw throwable;
                }
                if (event != null) {
                    event.close();
                }
            } catch (Exception exception) {
                // Only Exceptions are absorbed here; an Error still escapes run, though the
                // finally block hands off followUp first.
                Log.e("cr_AsyncNotifManager", "unable to run a runnable.", exception);
            }
        } finally {
            if (followUp != null) {
                PostTask.c(7, followUp);
            }
        }
    }
}
