/*
 * Hands out one shared executor, created on the first call and reused afterwards. It has a single
 * worker thread from SplitCompatThreadFactory and an unbounded queue, so tasks run one at a time
 * in the order they were submitted.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BackgroundExecutors {
    // Lazily created single-thread executor whose thread may time out when idle.
    public static ThreadPoolExecutor executor;

    public static ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
            SplitCompatThreadFactory threadFactory = new SplitCompatThreadFactory();

            executor = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, workQueue,
                                              threadFactory);
            // Letting the core thread time out means the only worker exits after 10 idle seconds,
            // and the pool starts a new thread on the next submission.
            executor.allowCoreThreadTimeOut(true);
        }
        return executor;
    }
}
