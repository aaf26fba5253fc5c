/*
 * The producer side of a completable task: it owns one SuccessTask and completes it with a result
 * or an exception. The constructor that takes a bundle also registers a listener on the bundle's
 * task. That listener's holder points back to this bridge.
 */
package unnamed;

public final class TaskCompletionBridge {
    public final SuccessTask task;

    public TaskCompletionBridge() {
        this.task = new SuccessTask();
    }

    public TaskCompletionBridge(TaskBundle taskBundle) {
        this.task = new SuccessTask();
        ResultCallbackHolder onSuccess = new ResultCallbackHolder();
        onSuccess.bridge = this;
        SuccessTask successTask = taskBundle.task;
        TaskRequest2 request = new TaskRequest2();
        request.holder = onSuccess;
        successTask.addListener(request);
    }

    public final void setException(Exception e) {
        task.setException(e);
    }

    public final void setResult(Object result) {
        task.setResult(result);
    }

    /**
     * Completes with an exception only if the task is not already complete. The check and the
     * write happen together under the task's lock, so a second completion returns false. Listeners
     * are flushed after the lock is released, once the state is set.
     */
    public final boolean trySetException(Exception e) {
        SuccessTask task = this.task;
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = e;
        }
        task.listenerQueue.flush(task);
        return true;
    }

    public final void trySetResult(Object result) {
        task.trySetResult(result);
    }
}
