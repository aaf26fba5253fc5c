/*
 * Creates the shared SchedulerPool once at class load. Its pool reference starts at the NONE
 * sentinel, and a worker pool of the default size is swapped in by compare-and-set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SchedulerHolder {
    public static final SchedulerPool scheduler;

    static {
        int poolSize = SchedulerPool.DEFAULT_POOL_SIZE;
        WorkerThreadFactory threadFactory = SchedulerPool.THREAD_FACTORY;
        SchedulerPool schedulerPool = new SchedulerPool();
        RoundRobinExecutorPool emptyPool = SchedulerPool.NONE;
        AtomicReference reference = new AtomicReference<>(emptyPool);
        schedulerPool.pool = reference;
        int size = SchedulerPool.DEFAULT_POOL_SIZE;
        RoundRobinExecutorPool newPool = new RoundRobinExecutorPool(size, threadFactory);
        // The loop retries while the reference still holds NONE. When a different pool is already
        // present, the existing pool is kept.
        while (!reference.compareAndSet(emptyPool, newPool)) {
            if (reference.get() == emptyPool) {
                continue;
            }
            // Another pool was installed first; release the workers of this one.
            PoolWorker[] workers = newPool.workers;
            for (PoolWorker worker : workers) {
                worker.dispose();
            }
            break;
        }
        scheduler = schedulerPool;
    }
}
