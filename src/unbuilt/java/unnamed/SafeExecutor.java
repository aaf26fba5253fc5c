/*
 * Passes each runnable to the delegate executor; if the delegate rejects it, the
 * RejectedExecutionException goes to errorReporter through setException instead of reaching the
 * caller.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SafeExecutor implements Executor {
    public Executor delegate;
    public AbstractFutureResult errorReporter;

    @Override
    public final void execute(Runnable runnable) {
        Executor executor = this.delegate;
        SettableFuture errorReporter = this.errorReporter;
        try {
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            errorReporter.setException(e);
        }
    }
}
