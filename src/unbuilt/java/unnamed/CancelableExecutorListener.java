package unnamed;

import java.util.concurrent.Executor;

/**
 * Cancellable completion listener which schedules completion callbacks on a
 * provided {@link Executor}.
 */
public final class CancelableExecutorListener implements CancelableCompletionListener {
    /** Lock for conditional reference release on {@link #cancel}. */
    public final Object lock = new Object();

    /** Executor to run completion callbacks on. */
    public final Executor executor;

    /** Current completion listener - set to null when cancelled. */
    public ProtoResultHandler listener;

    public CancelableExecutorListener(Executor executor, ProtoResultHandler listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }

    @Override
    public final void onComplete(DeferredTask2 task) {
        if (task.isComplete()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }

            PostResultRunnable postResult = new PostResultRunnable();
            postResult.task = task;
            postResult.owner = this;
            executor.execute(postResult);
        }
    }
}
