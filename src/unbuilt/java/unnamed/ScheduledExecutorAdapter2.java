/*
 * Adapts a ScheduledExecutorService to ScheduledTaskExecutor by wrapping each task before
 * scheduling it. Each call returns a CancellableScheduledTask that pairs the wrapper with the
 * executor's ScheduledFuture. One-shot work is wrapped in CallableFutureTask and repeating work in
 * RepeatingTask2. The same executor is also handed to the ForwardingScheduledExecutor superclass
 * constructor.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorAdapter2 extends ForwardingScheduledExecutor implements ScheduledTaskExecutor {
    public final ScheduledExecutorService executor;

    public ScheduledExecutorAdapter2(ScheduledExecutorService executor) {
        super(executor);
        this.executor = executor;
    }

    @Override
    public final CancellableScheduledTask schedule(Runnable task, long delay, TimeUnit unit) {
        // Executors.callable adapts the Runnable with a null result, so the future from this
        // overload completes with null.
        CallableFutureTask callableFutureTask = new CallableFutureTask(Executors.callable(task, (Object) null));
        ScheduledFuture schedule = this.executor.schedule(callableFutureTask, delay, unit);
        return new CancellableScheduledTask(callableFutureTask, schedule);
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit timeUnit) {
        CallableFutureTask callableFutureTask = new CallableFutureTask(callable);
        ScheduledFuture schedule = this.executor.schedule(callableFutureTask, delay, timeUnit);
        return new CancellableScheduledTask(callableFutureTask, schedule);
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        // One RepeatingTask2 instance runs on every period and is kept alongside the future in the
        // returned handle.
        RepeatingTask2 repeatingTask = new RepeatingTask2(runnable);
        ScheduledFuture scheduleAtFixedRate = this.executor.scheduleAtFixedRate(repeatingTask, initialDelay, period, timeUnit);
        return new CancellableScheduledTask(repeatingTask, scheduleAtFixedRate);
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long initialDelay, long delay, TimeUnit timeUnit) {
        RepeatingTask2 repeatingTask = new RepeatingTask2(runnable);
        ScheduledFuture scheduleWithFixedDelay = this.executor.scheduleWithFixedDelay(repeatingTask, initialDelay, delay, timeUnit);
        return new CancellableScheduledTask(repeatingTask, scheduleWithFixedDelay);
    }
}
