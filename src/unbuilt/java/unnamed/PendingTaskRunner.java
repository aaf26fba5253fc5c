/*
 * Holds runnables in pending and, on runPending, runs them in insertion order on the calling
 * thread before emptying the list.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingTaskRunner {
   public final TaskHost host;
   public final ArrayList pending;

   public PendingTaskRunner(TaskHost host) {
      this.host = host;
      this.pending = new ArrayList();
   }

   public final void runPending() {
      ArrayList tasks = this.pending;
      // Size is read once, so runnables added while the loop runs are not run in this pass.
      int size = tasks.size();

      for (int i = 0; i < size; ++i) {
         ((Runnable) tasks.get(i)).run();
      }

      tasks.clear();
   }
}
