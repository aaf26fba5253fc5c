/*
 * Creates all workers from one thread factory at construction and hands them out in turn from one
 * shared cursor. nextExecutor hands them out one at a time, and onEvent assigns them as a batch. A
 * pool of size zero yields PoolWorkers.shutdownWorker instead.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Fixed pool of workers that are handed out in round-robin order.
 */
public final class RoundRobinExecutorPool implements EventListener3 {
   public final PoolWorker[] executors;
   public final int poolSize;

   // Round-robin cursor into executors
   public long nextIndex;

   public RoundRobinExecutorPool(int poolSize, ThreadFactory threadFactory) {
      this.poolSize = poolSize;
      executors = new PoolWorker[poolSize];
      for (int i = 0; i < poolSize; i++) {
         executors[i] = new PoolWorker(threadFactory);
      }
   }

   @Override
   public void onEvent(int count, WorkerBatch poolBatch) {
      WorkerSlot[] buttonStates = poolBatch.outputs;
      WorkerSlot[] paddingStates = poolBatch.inputs;
      WorkerTarget target = poolBatch.target;
      if (poolSize == 0) {
         for (int i = 0; i < count; i++) {
            target.assignWorker(i, paddingStates, buttonStates, PoolWorkers.shutdownWorker);
         }
      } else {
         // Starts at the saved cursor and wraps past the last worker; e.g. poolSize 3, nextIndex
         // 2, count 4 assigns workers 2, 0, 1, 2 and stores 0.
         int index = (int) nextIndex % poolSize;
         for (int i = 0; i < count; i++) {
            target.assignWorker(i, paddingStates, buttonStates, new ScheduledWorker(executors[index]));
            index++;

            if (index == poolSize) {
               index = 0;
            }
         }
         nextIndex = index;
      }
   }

   public PoolWorker nextExecutor() {
      if (poolSize == 0) {
         return PoolWorkers.shutdownWorker;
      }

      // The post-increment advances the shared cursor, so this method and onEvent continue each
      // other's rotation.
      return executors[(int) (nextIndex++ % poolSize)];
   }
}
