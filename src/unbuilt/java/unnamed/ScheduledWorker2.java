/*
 * Worker that schedules tasks on one pooled thread worker and tracks them in a composite
 * disposable. When it is disposed, it cancels those tasks and returns the thread worker to the
 * pool's idle queue for reuse. After that, a new schedule call gets an empty disposable.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledWorker2 extends WorkerBase {
    public CompositeDisposable2 disposables;
    public AtomicBoolean disposed;
    public ThreadWorker scheduledTask;
    public ThreadPoolExecutorImpl taskQueue;

    @Override // unnamed.Disposable
    public final void dispose() {
        // The compare-and-set lets only the first dispose call run, so the worker is never offered
        // to the idle queue twice.
        if (this.disposed.compareAndSet(false, true)) {
            this.disposables.dispose();
            ThreadPoolExecutorImpl threadPoolExecutorImpl = this.taskQueue;
            ThreadWorker threadWorker = this.scheduledTask;
            // Hand the worker back to the pool's idle queue with a fresh expiry time.
            threadWorker.expirationTime = System.nanoTime() + threadPoolExecutorImpl.keepAliveNanos;
            // Setting the expiry to now plus the pool's keep-alive lets the pool judge how long
            // the idle worker may be kept.
            threadPoolExecutorImpl.idleWorkers.offer(threadWorker);
        }
    }

    @Override // unnamed.Disposable
    public final boolean isDisposed() {
        return this.disposed.get();
    }

    @Override // unnamed.WorkerBase
    public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        // Checks the composite's own flag, so scheduling stops once the tasks have been cancelled.
        if (this.disposables.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // Passes the composite as the parent, so dispose can cancel this task too.
        return this.scheduledTask.scheduleActual(runnable, j, timeUnit, this.disposables);
    }
}
