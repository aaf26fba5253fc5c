/*
 * Future whose delay and ordering come from a ScheduledFuture returned by the scheduler. The
 * constructor schedules a task that holds a reference back to this future. Cancellation is
 * forwarded to that delegate.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledListenableFuture extends AbstractFutureBase implements ScheduledFuture {
    public final ScheduledFuture delegate;

    @Override
    public void cancelTask() {
        Object value = this.value;
        // The delegate is interrupted only when the stored value is a CancellationHolder that
        // requested interruption.
        this.delegate.cancel(value instanceof CancellationHolder && ((CancellationHolder) value).interruptRequested);
    }

    @Override
    public long getDelay(TimeUnit timeUnit) {
        return delegate.getDelay(timeUnit);
    }

    @Override
    public int compareTo(Object other)
    {
        return delegate.compareTo((Delayed) other);
    }
    public ScheduledListenableFuture(Scheduler3 scheduler) {
        TaskHolder task = new TaskHolder();
        // The back-reference is set before scheduling, so the task can reach this future as soon
        // as it runs.
        task.future = this;
        delegate = scheduler.schedule(task);
    }
}
