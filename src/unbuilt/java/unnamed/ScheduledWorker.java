/*
 * Schedules runnables on a TaskExecutor and tracks them for bulk cancellation. Immediate tasks go
 * into one DisposableSet and delayed tasks into a DisposableList, and both containers sit inside
 * compositeDisposable. Disposing the worker disposes that composite once. After that, both
 * schedule methods return EmptyTaskHandle.INSTANCE without reaching the executor.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ScheduledWorker extends WorkerBase {
    public volatile boolean disposed;
    public final TaskExecutor executor;
    public final DisposableSet immediateTasks;
    public final DisposableSet compositeDisposable;
    public final DisposableList timedTasks;

    public ScheduledWorker(TaskExecutor executor) {
        this.executor = executor;
        DisposableSet immediateTasks = new DisposableSet();
        this.immediateTasks = immediateTasks;
        this.timedTasks = new DisposableList();
        DisposableSet allTasks = new DisposableSet();
        this.compositeDisposable = allTasks;
        // Both containers are registered in the composite, so a single dispose call reaches both
        // of them.
        allTasks.add(immediateTasks);
        allTasks.add(this.timedTasks);
    }

    @Override // unnamed.WorkerBase
    public final TaskHandle schedule(Runnable runnable) {
        if (this.disposed) {
            return EmptyTaskHandle.INSTANCE;
        }
        // A zero-millisecond delay sends immediate work down the same executor path as delayed
        // work; the two differ only in which container tracks them.
        return this.executor.scheduleTask(runnable, 0L, TimeUnit.MILLISECONDS, this.immediateTasks);
    }

    @Override // unnamed.WorkerBase
    public final TaskHandle scheduleDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (this.disposed) {
            return EmptyTaskHandle.INSTANCE;
        }
        return this.executor.scheduleTask(runnable, delay, timeUnit, this.timedTasks);
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            // The flag is set before the composite is disposed, so any schedule call that reads it
            // afterwards returns the empty handle.
            this.disposed = true;
            this.compositeDisposable.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
