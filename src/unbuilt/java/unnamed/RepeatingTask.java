/*
 * Runs a task and then reschedules itself at a fixed period until its disposable handle reports
 * disposed. It keeps a tick count and a drift base in wall-clock nanoseconds so that runs stay on
 * a fixed grid.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** Task that runs repeatedly, correcting for periodic drift. */
public final class RepeatingTask implements Runnable {
    public Runnable task;
    public DisposableHandle disposable;
    public long periodNanos;
    public long tickCount;
    public long lastRunTime;
    public long drift;
    public WorkerBase scheduler;

    @Override
    public final void run() {
        long period = this.periodNanos;
        WorkerBase scheduler = this.scheduler;
        task.run();
        DisposableHandle disposable = this.disposable;
        if (!disposable.isDisposed()) {
            // Uses wall-clock milliseconds converted to nanoseconds, so a system clock jump shows
            // up in the window check below.
            long now = TimeUnit.NANOSECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            long tolerance = ResourceSource2.toleranceNanos;

            long until;

            // Keep the fixed schedule unless the clock jumped outside the tolerated window.
            if (now + tolerance >= lastRunTime
                    && now < lastRunTime + period + tolerance) {
                this.tickCount++;
                until = drift + period * this.tickCount;
            } else {
                this.tickCount++;
                until = now + period;
                drift = until - period * this.tickCount;
            }
            lastRunTime = now;
            // The delay is until minus now, and the new scheduled handle is stored in disposable
            // in place of the previous one.
            DisposableSlots.replace(
                    disposable,
                    scheduler.schedule(this, until - now, TimeUnit.NANOSECONDS));
        }
    }
}
