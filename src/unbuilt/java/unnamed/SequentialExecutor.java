/*
 * Executor that queues tasks and submits one shared runner to a delegate executor, with an int
 * state and runCount guarded by the queue's lock. When state is 3 or 4 a task is only queued;
 * otherwise it is wrapped in a SequentialTask, queued, state is set to 2 and the runner submitted.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SequentialExecutor implements Executor {

    public Executor delegate;
    public ArrayDeque queue;
    public int state;

    public QueueWorker runner;
    public long runCount;


    @Override
    public final void execute(Runnable runnable) {

        boolean removed;
        long runCountSnapshot;
        SequentialTask worker;

        synchronized (this.queue) {
            // Here the raw runnable is queued without a wrapper and the runner is not submitted
            // again.
            if (this.state == 4 || this.state == 3) {
                this.queue.add(runnable);
                return;
            }

            runCountSnapshot = this.runCount;
            removed = false;
            worker = new SequentialTask((byte) 0);
            worker.task = runnable;
            this.queue.add(worker);
            this.state = 2;
        }

        try {
            this.delegate.execute(this.runner);
        } catch(RuntimeException | Error error) {
            synchronized(this.queue) {
                // On failure the wrapped task is removed if state is still 1 or 2; a
                // RejectedExecutionException is swallowed only if that removal failed, other
                // errors are always rethrown.
                if((this.state == 1 || this.state == 2) && this.queue.removeLastOccurrence(worker)) {
                    removed = true;
                }

                if(!(error instanceof RejectedExecutionException) || removed) {
                    throw error;
                }

                return;
            }
        }

        // The unlocked read is rechecked under the lock, and state moves to 3 only if runCount
        // still equals the snapshot, such as 5 and 5.
        if (this.state == 2) {
            synchronized (this.queue) {
                if (this.runCount == runCountSnapshot && this.state == 2) {
                    this.state = 3;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
}
