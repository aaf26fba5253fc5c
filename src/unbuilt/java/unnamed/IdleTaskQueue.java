/*
 * Collects runnables in a lazily created deque and registers an idle handler on a thread's message
 * queue, through one shared instance. post only stores a task; scheduleIdle hands this queue to a
 * new idle handler, so it must be called after posting for the tasks to reach that handler.
 */
package unnamed;

import android.os.Looper;
import android.os.MessageQueue;

import java.util.ArrayDeque;

public final class IdleTaskQueue
{
    public static IdleTaskQueue instance;
    public MessageQueue messageQueue;
    public ArrayDeque pendingTasks;
    public boolean idleScheduled;
    
    public static IdleTaskQueue getInstance() {
        IdleTaskQueue instance;
        if ((instance = IdleTaskQueue.instance) == null) {
            // Binds to the message queue of whichever thread first calls this; later callers get
            // the same instance and the same queue.
            final MessageQueue myQueue = Looper.myQueue();
            instance = new IdleTaskQueue();
            instance.messageQueue = myQueue;
            IdleTaskQueue.instance = instance;
        }
        return instance;
    }
    
    public final void post(final Runnable runnable) {
        ArrayDeque pendingTasks;
        if ((pendingTasks = this.pendingTasks) == null) {
            pendingTasks = new ArrayDeque();
            this.pendingTasks = pendingTasks;
        }
        pendingTasks.add(runnable);
    }
    
    public final void scheduleIdle() {
        // While idleScheduled is set, further calls add no second handler; an absent or empty
        // deque also adds none.
        if (!this.idleScheduled) {
            final ArrayDeque pendingTasks = this.pendingTasks;
            if (pendingTasks != null) {
                if (!pendingTasks.isEmpty()) {
                    this.idleScheduled = true;
                    final MessageQueue messageQueue = this.messageQueue;
                    final TaskQueueIdleHandler queueIdleHandler = new TaskQueueIdleHandler();
                    queueIdleHandler.queueState = this;
                    messageQueue.addIdleHandler(queueIdleHandler);
                }
            }
        }
    }
}
