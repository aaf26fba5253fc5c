/*
 * Wraps a future together with a ScheduledFuture, so cancelling the wrapper also cancels the
 * scheduled work while delay and ordering queries go to the scheduled one.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CancellableScheduledTask extends DelegatingFuture implements ScheduledFuture {
    public final ScheduledFuture delegate2;

    @Override
    public final boolean cancel(boolean z) {
        // The scheduled future is cancelled only when the wrapper's own cancel succeeded, so an
        // already finished or cancelled wrapper leaves it untouched.
        boolean cancel = super.cancel(z);
        if (cancel) {
            delegate2.cancel(z);
        }
        return cancel;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        return delegate2.compareTo(delayed);
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        return delegate2.getDelay(timeUnit);
    }

    public CancellableScheduledTask(BaseFuture baseFuture, ScheduledFuture scheduledFuture) {
        super(baseFuture);
        delegate2 = scheduledFuture;
    }
}
