/*
 * First-in, first-out task queue. runNext polls one task and executes it with this queue, and does
 * nothing when the queue is empty.
 */
package unnamed;

import java.util.ArrayDeque;

public final class TaskQueue3 {
  public final ArrayDeque queue = new ArrayDeque<>();

  public final void add(Task task) {
    this.queue.add(task);
  }

  public final void runNext() {
    Task task = (Task) this.queue.poll();
    if (task != null) {
      task.execute(this);
    }
  }
}
