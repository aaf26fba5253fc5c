/*
 * Runs each submitted task on the delegate executor service, after wrapping it in a new
 * SafeRunnable whose task field holds the original runnable.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class WrappingExecutor implements Executor {
    /**
     * Must be set before execute is called, or execute throws NullPointerException.
     */
    public ExecutorService delegate;

    @Override
    public final void execute(Runnable runnable) {
        Executor executor = this.delegate;
        SafeRunnable safeRunnable = new SafeRunnable();
        safeRunnable.task = runnable;
        executor.execute(safeRunnable);
    }
}
