/*
 * A FutureTask that carries an absolute nanoTime deadline so a delay queue can order it. When
 * period or periodDelay is nonzero, it reschedules itself after each successful run. The one-shot
 * constructors leave all timing fields at zero, which makes the task non-periodic.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureTask extends FutureTask implements RunnableScheduledFuture {
    public long lastRunTime;
    public long time;
    public long period;
    public long periodDelay;

    public ScheduledFutureTask(Callable callable) {
        super(callable);
    }

    public ScheduledFutureTask(Runnable runnable, Object result) {
        super(runnable, result);
    }

    public ScheduledFutureTask(Runnable runnable, long ns, long period, long periodDelay) {
        super(runnable, null);
        this.time = System.nanoTime() + ns;
        this.period = period;
        this.periodDelay = periodDelay;
    }

    @Override
    public final int compareTo(Object o) {
        Delayed delayed = (Delayed) o;
        // Tasks are ordered by remaining delay, so the earliest deadline sorts first, and
        // comparing a task with itself short-cuts to 0.
        return delayed == this ? 0 : Long.compare(getDelay(TimeUnit.NANOSECONDS), delayed.getDelay(TimeUnit.NANOSECONDS));
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return unit.convert(this.time - System.nanoTime(), TimeUnit.NANOSECONDS);
    }

    @Override
    public final boolean isPeriodic() {
        return (this.period == 0 && this.periodDelay == 0) ? false : true;
    }

    @Override
    public final void run() {
        if (isCancelled()) {
            return;
        }
        this.lastRunTime = System.nanoTime();
        if (!isPeriodic()) {
            super.run();
        } else if (runAndReset()) {
            long period = this.period;
            // A nonzero period times runs from the start of this run: lastRunTime 1000 with period
            // 100 makes the next time 1100, however long the run took. Otherwise periodDelay
            // counts from when the run finished.
            if (period != 0) {
                this.time = this.lastRunTime + period;
            } else {
                this.time = System.nanoTime() + this.periodDelay;
            }
        }
    }
}
