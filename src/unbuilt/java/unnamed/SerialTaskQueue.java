/*
 * Queues runnables, each wrapped in a ChainedTaskRunner with flags 7, under a lock on the deque.
 * drain posts one TaskQueueRunnable that points back at this queue through PostTask. drain only
 * peeks, so it never removes the head, and it posts nothing when the queue is empty.
 */
package unnamed;

import java.util.ArrayDeque;

import org.chromium.base.task.PostTask;

public final class SerialTaskQueue {
  public volatile boolean draining;
  public final ArrayDeque pending = new ArrayDeque();

  public SerialTaskQueue() {
      Object lock = PostTask.a;
  }

  public final void post(Runnable runnable) {
      Object lock = PostTask.a;
      // The deque itself is the lock, and drain takes the same lock to read the head.
      synchronized (this.pending) {
         ArrayDeque pending = this.pending;
         ChainedTaskRunner task = new ChainedTaskRunner();
         task.flags = 7;
         task.wrapped = runnable;
         pending.add(task);
      }
    }

  public final void drain(boolean immediate) {
      ChainedTaskRunner head;
      synchronized (this.pending) {
         head = (ChainedTaskRunner) this.pending.peek();
      }
      if (head != null) {
         // immediate picks PostTask.e with runnable kind 0, otherwise PostTask.d with kind 1; both
         // use the head's flags, which post always sets to 7.
         if (immediate) {
            TaskQueueRunnable runnable = new TaskQueueRunnable((byte) 0);
            runnable.queueHolder = this;
            PostTask.e(head.flags, runnable);
         } else {
            TaskQueueRunnable runnable = new TaskQueueRunnable((byte) 1);
            runnable.queueHolder = this;
            PostTask.d(head.flags, runnable);
         }
      }
    }
}
