/*
 * Timeout callback for a timeout future. When run, it detaches from its owner; if the wrapped
 * future is already done it forwards that result. Otherwise it fails the owner with a
 * TimeoutFutureException whose message notes any late firing, then cancels the wrapped future.
 */
package unnamed;

import com.google.common.util.concurrent.TimeoutFuture$TimeoutFutureException;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public final class TimeoutFutureTask implements Runnable {
    public t4t owner;

    @Override
    public final void run() {
        ResponseFuture future;
        t4t timeoutFuture = this.owner;
        if (timeoutFuture != null && (future = timeoutFuture.Y) != null) {
            // Clearing owner first makes a second run do nothing.
            this.owner = null;
            if (future.delegate.isDone()) {
                timeoutFuture.v(future);
                return;
            }
            try {
                Delayed delayedTimeoutFuture = timeoutFuture.Z;
                timeoutFuture.Z = null;
                String str = "Timed out";
                String message;
                try {
                    if (delayedTimeoutFuture != null) {
                        // Example: a timer 25 ms off schedule gives "Timed out (timeout delayed by
                        // 25 ms after scheduled time)"; 10 ms or less adds nothing.
                        long abs = Math.abs(delayedTimeoutFuture.getDelay(TimeUnit.MILLISECONDS));
                        if (abs > 10) {
                            str = str + " (timeout delayed by " + abs + " ms after scheduled time)";
                        }
                    }
                    message = str + ": " + future;
                } catch (Throwable th) {
                    timeoutFuture.u(new TimeoutFuture$TimeoutFutureException(str));
                    throw th;
                }
                timeoutFuture.u(new TimeoutFuture$TimeoutFutureException(message));
            } finally {
                // Runs on both paths of the try, so the wrapped future is cancelled even if
                // failing the owner throws.
                future.cancel(true);
            }
        }
    }
}
