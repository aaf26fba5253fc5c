/*
 * Adapts a ScheduledExecutorService to DelayedExecutor: execute runs the task without delay, and
 * scheduleDelayed waits the given number of milliseconds.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorAdapter implements DelayedExecutor {
    public final ScheduledExecutorService executor;

    public ScheduledExecutorAdapter(ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    @Override
    public final void scheduleDelayed(Runnable runnable, long delayMillis) {
        // The returned ScheduledFuture is not kept, so a delayed task cannot be cancelled through
        // this adapter.
        this.executor.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }
}
