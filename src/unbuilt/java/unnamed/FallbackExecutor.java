/*
 * Executor that hands each task to delegate; if the delegate rejects it, the
 * RejectedExecutionException goes to errorHandler instead of propagating, and the task does not
 * run.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {
    public Executor delegate;
    public ErrorReporter2 errorHandler;

    @Override
    public final void execute(Runnable t) {
        try {
            this.delegate.execute(t);
        } catch (RejectedExecutionException cause) {
            this.errorHandler.reportError(cause);
        }
    }
}
