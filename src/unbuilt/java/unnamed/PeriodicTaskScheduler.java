/*
 * Schedules a repeating task on the host's executor, wrapping the task, host and callback in a
 * ScheduledDispatchTask. The mode byte chooses the timing: any nonzero mode uses fixed delay, and
 * mode 0 uses fixed rate.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicTaskScheduler implements FutureScheduler {

    public final byte mode;
    public Runnable task;
    /**
     * initialDelay, period and unit go to the executor unchanged; a period of zero or less makes
     * it throw IllegalArgumentException.
     */
    public long initialDelay;
    public ScheduledExecutorHolder host;
    public TimeUnit unit;
    public long period;

    public PeriodicTaskScheduler(byte mode) {
        this.mode = mode;
    }

    @Override
    public ScheduledFuture schedule(TaskHolder callback) {
        ScheduledFuture future;
        ScheduledExecutorHolder parent = host;
        // The dispatch mode is the inverse of this mode: fixed delay gets dispatch mode 0, and
        // fixed rate gets mode 1. Example with a 10 s period and 3 s runs: fixed delay starts runs
        // 13 s apart, while fixed rate starts them every 10 s.
        if (mode != 0) {
            ScheduledDispatchTask dispatch = new ScheduledDispatchTask((byte) 0);
            dispatch.host = parent;
            dispatch.task = task;
            dispatch.callback = callback;
            future = parent.executor.scheduleWithFixedDelay(dispatch, initialDelay, period, unit);
        } else {
            ScheduledDispatchTask dispatch = new ScheduledDispatchTask((byte) 1);
            dispatch.host = parent;
            dispatch.task = task;
            dispatch.callback = callback;
            future = parent.executor.scheduleAtFixedRate(dispatch, initialDelay, period, unit);
        }
        return future;
    }
}
