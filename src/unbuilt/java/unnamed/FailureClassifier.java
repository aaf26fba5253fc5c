/*
 * Maps a throwable to a failure reason by its own type, or else by walking its cause chain.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public abstract class FailureClassifier {
    public static FailureReason classify(Throwable th) {
        if (th instanceof TimeoutException) return FailureReason.FAILED_TIMEOUT;
        if (th instanceof InterruptedException) return FailureReason.FAILED_INTERRUPTED;
        if (th instanceof CancellationException) return FailureReason.FAILED_CANCELED;
        // For example, an ExecutionException wrapping a TimeoutException yields FAILED_TIMEOUT; a
        // chain with no match ends in FAILED_UNKNOWN.
        return th.getCause() != null ? classify(th.getCause()) : FailureReason.FAILED_UNKNOWN;
    }
}
