/*
 * Posts a DelayedTaskRunner, owned by this object, on handler for deadline, an elapsed-realtime
 * timestamp.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

public final class DelayedTask4 {
    public Handler handler;

    public Runnable scheduled;

    public Runnable task;

    public long deadline;

    public final void schedule() {
        // Nothing happens without a task or while a runner is already stored in scheduled, so
        // repeated calls post once.
        if (this.task != null && this.scheduled == null) {
            // A passed deadline runs at once; e.g. deadline 1000 at time 1500 gives delay 0.
            long delay = Math.max(this.deadline - SystemClock.elapsedRealtime(), 0L);
            DelayedTaskRunner runner = new DelayedTaskRunner();
            runner.owner = this;
            this.scheduled = runner;
            this.handler.postDelayed(runner, delay);
        }
    }
}
