/*
 * Periodically evicts expired entries from a queue that is kept in expiration order. The
 * constructor converts the timeout to nanoseconds and, when a unit is given, schedules run on its
 * own single-thread scheduler, built from ExpiringThreads.DEFAULT_FACTORY, at that fixed delay.
 * Each run removes every head entry whose expirationTime has passed and deletes it from
 * evictionListener.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ExpiringQueueCleaner implements Runnable {
    public final ConcurrentLinkedQueue pendingEntries;
    public final long timeoutNanos;
    public final CompositeDisposable2 evictionListener;
    public final ScheduledExecutorService scheduler;
    public final ThreadFactory threadFactory;
    public final ScheduledFuture scheduledTask;

    public ExpiringQueueCleaner(long timeout, TimeUnit timeUnit, ThreadFactory threadFactory) {
        // A null unit leaves the timeout at 0 and, below, creates no scheduler and no task.
        long j = 0;
        if (timeUnit != null) {
            j = timeUnit.toNanos(timeout);
        }
        this.timeoutNanos = j;
        this.pendingEntries = new ConcurrentLinkedQueue();
        this.evictionListener = new CompositeDisposable2();
        this.threadFactory = threadFactory;
        ScheduledExecutorService ex = null;
        ScheduledFuture fut = null;
        if (timeUnit != null) {
            ScheduledExecutorService ss = Executors.newScheduledThreadPool(1, ExpiringThreads.DEFAULT_FACTORY);
            ex = ss;
            // The same timeout is the first delay and the gap between runs; 60 seconds gives
            // 60,000,000,000 ns. A zero or negative timeout with a unit makes
            // scheduleWithFixedDelay throw IllegalArgumentException.
            fut = ss.scheduleWithFixedDelay(this, this.timeoutNanos, this.timeoutNanos, TimeUnit.NANOSECONDS);
        }
        this.scheduler = ex;
        this.scheduledTask = fut;
    }

    @Override
    public final void run() {
        ThreadPoolExecutorImpl def;
        long now;
        if (this.pendingEntries.isEmpty()) {
            return;
        }
        // The clock is read once, so every entry in this pass is compared against the same
        // instant.
        now = System.nanoTime();
        ConcurrentLinkedQueue col =  this.pendingEntries;
        // Entries are in expiration order, so stop at the first one that has not expired yet.
        for (Object o: col) {
            def = (ThreadPoolExecutorImpl)o;
            if (def.expirationTime > now) {
               break;
            }
            // remove returns true only for the caller that actually removed the entry, so
            // concurrent removers never delete it twice.
            if (this.pendingEntries.remove((Object)def)) {
                this.evictionListener.delete((Object)def);
            }
        }
    }
}
