/*
 * Pairs an input future with a scheduled timeout. When this future finishes, afterDone passes
 * cancellation on to the input, stops the timer and drops both references. pendingToString
 * describes the input and the remaining delay while both are still held.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutFuture extends AbstractFutureResult
{
    public ResponseFuture inputFuture;

    public ScheduledFuture timeoutFuture;

    @Override
    public final void afterDone()
    {
        propagateCancellationTo(this.inputFuture);

        Future timeoutFuture = this.timeoutFuture;
        if (timeoutFuture != null)
        {
            boolean mayInterruptIfRunning = false;
            // false lets a timeout task that is already running finish instead of interrupting its
            // thread.
            timeoutFuture.cancel(mayInterruptIfRunning);
        }

        // Clearing both references lets them be collected and makes any later pendingToString
        // return null.
        this.inputFuture = null;
        this.timeoutFuture = null;
    }

    @Override
    public final String pendingToString()
    {
        String outputString = null;

        ResponseFuture future = this.inputFuture;
        Delayed delayFuture = this.timeoutFuture;

        // With no input future the description is null; with both it reads like
        // "inputFuture=[...], remaining delay=[250 ms]".
        if (future != null)
        {
            outputString = StringConcatenator.concat("inputFuture=[",
                    String.valueOf(future),
                    "]" );

            if (delayFuture != null)
            {
                long delayMillis = delayFuture.getDelay(TimeUnit.MILLISECONDS);

                // A delay of zero or less means the timeout is due or past, so no remaining delay
                // is shown.
                if (delayMillis > 0L)
                {
                    final StringBuilder outputStringBuilder = new StringBuilder(outputString);
                    outputStringBuilder.append(", remaining delay=[")
                                       .append(delayMillis)
                                       .append(" ms]");

                    outputString = outputStringBuilder.toString();
                }
            }
        }
        return outputString;
    }
}
