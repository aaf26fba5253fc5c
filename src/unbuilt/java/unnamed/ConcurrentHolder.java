/*
 * Creates one process-wide WorkerPoolScheduler while the class loads. Its pool reference starts at
 * the shared empty pool. A new pool of workerCount workers from the shared thread factory then
 * replaces it through compare-and-set. subject is assigned only after this exchange.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ConcurrentHolder {
   public static final WorkerPoolScheduler subject;

   static {
      WorkerThreadFactory threadFactory = WorkerPoolScheduler.threadFactory;
      WorkerPoolScheduler scheduler = new WorkerPoolScheduler();
      WorkerPool emptyPool = WorkerPoolScheduler.emptyPool;
      AtomicReference reference = new AtomicReference<>(emptyPool);
      scheduler.pool = reference;
      int workerCount = WorkerPoolScheduler.workerCount;
      WorkerPool pool = new WorkerPool(workerCount, threadFactory);
      // Install the new pool; if another pool got there first, release the workers of this one.
      while (!reference.compareAndSet(emptyPool, pool)) {
         // The reference still holds the empty pool, so the swap can be tried again.
         if (reference.get() == emptyPool) {
            continue;
         }
         // Another pool is already installed, so the workers of the unused pool are disposed
         // rather than left running.
         PoolWorker[] workers = pool.workers;
         for (PoolWorker worker : workers) {
            worker.dispose();
         }
         break;
      }
      subject = scheduler;
   }
}
