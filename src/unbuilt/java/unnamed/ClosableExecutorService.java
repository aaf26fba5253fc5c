/*
 * Base executor that wraps every task in a CallableFutureTask, so each submit variant can cast its
 * result to ListenableFuture. Runnables are first adapted with Executors.callable so the given
 * result value comes back from the future. close shuts the executor down and then blocks until all
 * tasks finish, unless this is the common ForkJoinPool.
 */
package unnamed;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public abstract class ClosableExecutorService extends AbstractExecutorService
        implements CloseableExecutorService, AutoCloseable {
    /**
     * Both newTaskFor overloads build the same task type, which is what makes the casts in the
     * submit methods below hold.
     */
    @Override
    public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return new CallableFutureTask<>(callable);
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        return new CallableFutureTask<>(Executors.callable(runnable, value));
    }

    // Every task is wrapped by newTaskFor(), so each submitted future is a ListenableFuture.
    @Override
    public final Future<?> submit(Runnable task) {
        return (ListenableFuture<?>) super.submit(task);
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        return (ListenableFuture) super.submit(task, result);
    }

    @Override
    public final <T> Future<T> submit(Callable<T> callable) {
        return (ListenableFuture<T>) super.submit(callable);
    }

    public final <T> ListenableFuture<T> submitCallable(Callable<T> callable) {
        return (ListenableFuture<T>) super.submit(callable);
    }

    public final ListenableFuture<?> submitWrapped(FileFlagsConfigChecker task) {
        return (ListenableFuture<?>) super.submit(task);
    }

    @Override
    public final void close() {
        // Returns at once, without shutdown, when this is the shared common pool.
        if (this == ForkJoinPool.commonPool()) {
            return;
        }
        boolean wasInterrupted = false;
        // An executor that has already terminated needs no shutdown or waiting.
        boolean isTerminated = this.isTerminated();
        if (!isTerminated) {
            this.shutdown();
            // Waits in one-day slices until termination is reported, so a very long-running task
            // only extends the loop.
            while (true) {
                if (isTerminated) {
                    if (wasInterrupted) {
                        // Restores the interrupt status swallowed while waiting, so callers can
                        // still observe it.
                        Thread.currentThread().interrupt();
                    }
                    return;
                }
                try {
                    isTerminated = this.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException interruptedException) {
                    // Only the first interrupt escalates to shutdownNow to cancel running tasks;
                    // later interrupts are ignored and the wait continues.
                    if (!wasInterrupted) {
                        this.shutdownNow();
                        wasInterrupted = true;
                    }
                }
            }
        }
    }
}
