/*
 * Keeps one scheduled task future per string key in the futures map. schedule creates a
 * ScheduledTask that refers back to this cache and the key, and stores the future that
 * Futures2.scheduleAsync returns for it with TIMEOUT_MS (300000 ms). reschedule cancels and
 * removes the key's existing future before scheduling again. Both methods lock on this instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledTaskCache {
    public HashMap pending;
    public HashMap futures;
    public ExecutorService executor;
    public ScheduledExecutorService scheduler;
    public static final AtomicReference sInstance = new AtomicReference(null);
    public static final int TIMEOUT_MS = 300000;

    public final void reschedule(String str, ScheduledExecutorService scheduledExecutorService) {
        synchronized (this) {
            // Java monitors are reentrant, so this inner lock and the synchronized schedule call
            // take the same monitor without blocking.
            synchronized (this) {
                Future future = (TaskFuture) this.futures.get(str);
                if (future != null) {
                    // cancel(false) does not interrupt a run already in progress. It only stops
                    // one that has not started.
                    future.cancel(false);
                    this.futures.remove(str);
                }
            }
            schedule(str, scheduledExecutorService);
        }
    }

    public final synchronized void schedule(String str, ScheduledExecutorService scheduledExecutorService) {
        // A null scheduler schedules nothing. After reschedule, the key is then left with no
        // future.
        if (scheduledExecutorService != null) {
            HashMap hashMap = this.futures;
            ScheduledTask scheduledTask = new ScheduledTask();
            scheduledTask.cache = this;
            scheduledTask.key = str;
            // put replaces any earlier future for the key without cancelling it, so only
            // reschedule cancels the old one.
            hashMap.put(str, Futures2.scheduleAsync(scheduledTask, TIMEOUT_MS, scheduledExecutorService));
        }
    }
}
