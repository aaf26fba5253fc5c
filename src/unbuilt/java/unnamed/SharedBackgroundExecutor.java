/*
 * Lazily creates one process-wide instance whose BackgroundExecutor runs tasks on a fixed pool of
 * four threads made by DiskIoThreadFactory. getInstance uses double-checked locking on the
 * volatile field, so concurrent first callers share one object.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class SharedBackgroundExecutor extends AbstractBase {
    public static volatile SharedBackgroundExecutor instance = null;

    public BackgroundExecutor executors;

    public static SharedBackgroundExecutor getInstance() {
        // Double-checked locking on the volatile instance field.
        SharedBackgroundExecutor singleObject = instance;
        if (singleObject == null) {
            synchronized (SharedBackgroundExecutor.class) {
                // Re-read under the lock because another thread may have created the instance
                // while this one waited.
                singleObject = instance;
                if (singleObject == null) {
                    SharedBackgroundExecutor temp = new SharedBackgroundExecutor();
                    // Create the executor
                    BackgroundExecutor backgroundExecutor = new BackgroundExecutor();
                    backgroundExecutor.lock = new Object();
                    DiskIoThreadFactory threadFactory = new DiskIoThreadFactory();
                    threadFactory.threadCount = new AtomicInteger(0);
                    // Four threads at most; tasks beyond that wait in the pool's unbounded queue.
                    backgroundExecutor.executor = Executors.newFixedThreadPool(4, threadFactory);
                    // Set the new executor
                    temp.executors = backgroundExecutor;
                    // Published only after executors is set, so the volatile write exposes a fully
                    // built object.
                    instance = temp;
                }
            }
        }
        return instance;
    }
}
