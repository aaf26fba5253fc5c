/*
 * Runs queued tasks one at a time, each time the message queue goes idle.
 */
package unnamed;

import android.os.MessageQueue;

import org.chromium.base.ThreadUtils;

public final class TaskQueueIdleHandler implements MessageQueue.IdleHandler {
    public IdleTaskQueue queueState;

    @Override
    public final boolean queueIdle() {
        IdleTaskQueue queue = this.queueState;

        // At most one task runs per idle call. Once the list is null or empty, it is cleared,
        // idleScheduled is reset, and returning false unregisters this idle handler.
        try {
            Runnable task = queue.pendingTasks != null ? (Runnable)queue.pendingTasks.poll() : null;
            if (task != null) {
                task.run();
            }

            if (queue.pendingTasks == null || queue.pendingTasks.isEmpty()) {
                queue.pendingTasks = null;
                queue.idleScheduled = false;
                return false;
            }
        } catch (Throwable ex) {
            // A throwing task is rethrown from a posted RethrowTask rather than here. The handler
            // then posts wakeUp and returns true, so it stays registered.
            RethrowTask rethrow = new RethrowTask();
            rethrow.error = ex;
            ThreadUtils.b().post(rethrow);
        }
        ThreadUtils.b().post(Colors.wakeUp);
        return true;
    }
}
