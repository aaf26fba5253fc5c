/*
 * Runs tasks from a SerialTaskQueue's pending deque in one of two modes chosen by taskType. Type 0
 * runs the queued tasks in iteration order without removing them, and stops as soon as the queue
 * reports draining. Any other type pops a single task under the deque's lock and runs it outside
 * the lock. If another task is then at the head, it posts a new type-1 runnable with that task's
 * flags, so the queue advances one task per post.
 */
package unnamed;

import java.util.ArrayDeque;

import org.chromium.base.task.PostTask;

public final class TaskQueueRunnable implements Runnable {
    public SerialTaskQueue queueHolder;
    public final byte taskType;

    public TaskQueueRunnable(byte taskType) {
        this.taskType = taskType;
    }

   @Override
   public final void run() {
      byte taskType = this.taskType;
      SerialTaskQueue queue = this.queueHolder;
      if (taskType == 0) {
         for (ChainedTaskRunner task : (ArrayDeque<ChainedTaskRunner>) queue.pending) {
            task.run();
            if (!queue.draining) {
               continue;
            }
            return;
         }
         return;
      }
      Object lock = PostTask.a;
      // While draining is set, nothing is popped or run and no further post is made, which stops
      // the chain.
      if (!queue.draining) {
         ChainedTaskRunner task;
         synchronized (queue.pending) {
            task = (ChainedTaskRunner) queue.pending.pop();
         }
         task.run();
         ChainedTaskRunner head;
         synchronized (queue.pending) {
            head = (ChainedTaskRunner) queue.pending.peek();
         }
         // An empty deque after the run ends the chain until something else posts again.
         if (head != null) {
            byte flags = head.flags;
            TaskQueueRunnable next = new TaskQueueRunnable((byte) 1);
            next.queueHolder = queue;
            PostTask.d(flags, next);
         }
      }
   }
}
