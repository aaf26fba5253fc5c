/*
 * Runs a wrapped task once and then disposes the associated WorkerBase. While the task runs, the
 * running thread is recorded so that disposal requested from that same thread is handled
 * differently.
 */
package unnamed;

public final class DisposableRunnable implements ac8, Runnable {
    public Runnable task;
    public WorkerBase disposable;
    public Thread runningThread;

    @Override
    public final void dispose() {
        // On the running thread, an ExecutorWorker only has its executor shut down, at most once,
        // guarded by its disposed flag. It does not go through its dispose method.
        if (runningThread == Thread.currentThread()) {
            WorkerBase worker = disposable;
            if (worker instanceof ExecutorWorker) {
                ExecutorWorker executorWorker = (ExecutorWorker) worker;
                if (!executorWorker.disposed) {
                    executorWorker.disposed = true;
                    executorWorker.executor.shutdown();
                }
                return;
            }
        }
        disposable.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return disposable.isDisposed();
    }

    @Override
    public final void run() {
        runningThread = Thread.currentThread();
        try {
            task.run();
        } finally {
            // Disposal happens even if the task throws. runningThread is still set at that point,
            // so this call takes the same-thread path, and the field is cleared only afterwards.
            dispose();
            runningThread = null;
        }
    }
}
