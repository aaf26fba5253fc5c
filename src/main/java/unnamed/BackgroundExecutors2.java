/*
 * Hands out one process-wide single-thread executor, creating it on the first call and reusing it
 * afterwards; its thread factory names the threads "ExoPlayer:BackgroundExecutor".
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BackgroundExecutors2 {
    public static ExecutorService executor;

    /**
     * Synchronized so that two threads calling at once while the field is null cannot each build a
     * separate executor.
     */
    public static synchronized Executor getExecutor() {
        ExecutorService executorService = executor;
        if (executorService == null) {
            String str = AdConstants.prefix;
            NamedThreadFactory namedThreadFactory = new NamedThreadFactory((byte) 0);
            namedThreadFactory.name = "ExoPlayer:BackgroundExecutor";
            executorService = Executors.newSingleThreadExecutor(namedThreadFactory);
            executor = executorService;
        }
        return executorService;
    }
}
