/*
 * Runs the given task, then keeps polling the queue and running each task on the same thread until
 * the queue is empty. An exception from one task goes to CoroutineExceptions.handle, and the loop
 * carries on with the next task. If anything escapes the loop, the queue's running-worker count is
 * decremented under workerLock and the throwable is rethrown.
 */
package unnamed;

public final class ExecutorTaskDrainer implements Runnable {
    public final ExecutorQueue queue;
    public Runnable current;

    public ExecutorTaskDrainer(ExecutorQueue executorQueue, Runnable runnable) {
        this.queue = executorQueue;
        this.current = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            int i = 0;
            while (true) {
                try {
                    this.current.run();
                } catch (Throwable th) {
                    CoroutineExceptions.handle(Dispatcher3.instance, th);
                }
                Runnable poll = this.queue.poll();
                if (poll != null) {
                    this.current = poll;
                    // The counter is never reset, so once 16 tasks have been taken, the dispatch
                    // check repeats after every further task.
                    i++;
                    // After 16 tasks, hand the worker back to the dispatcher if it wants it.
                    if (i >= 16) {
                        ExecutorQueue executorQueue = this.queue;
                        if (CoroutineStarter.isDispatchNeeded(executorQueue.drainer, executorQueue)) {
                            ExecutorQueue executorQueue2 = this.queue;
                            CoroutineStarter.dispatch(executorQueue2.drainer, executorQueue2, this);
                            return;
                        }
                    }
                } else {
                    return;
                }
            }
        } catch (Throwable th) {
            ExecutorQueue executorQueue = this.queue;
            synchronized (executorQueue.workerLock) {
                ExecutorQueue.runningWorkers.decrementAndGet(executorQueue);
            }
            throw th;
        }
    }
}
