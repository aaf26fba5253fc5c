/*
 * Executor that records each submitted runnable in a shared multiset, then hands the delegate a
 * TrackedRunnable wrapper that refers back to this executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TrackingExecutor implements Executor {
   public ObjectCountMultiset taskQueue;
   public Executor delegate;

   public final void execute(Runnable runnable) {
      // The multiset is guarded by its own monitor, and the delegate call happens outside that
      // lock.
      synchronized(this.taskQueue) {
         this.taskQueue.add(runnable);
      }

      Executor executor = this.delegate;
      TrackedRunnable task = new TrackedRunnable();
      task.runnable = runnable;
      task.owner = this;
      executor.execute(task);
   }
}
