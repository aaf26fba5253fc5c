/*
 * Provides one static scheduler backed by a single-thread pool whose threads come from a factory
 * given the name AiCoreClientScheduler.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public abstract class AiCoreExecutors {
    public static final ScheduledExecutorService SCHEDULER = Executors.newScheduledThreadPool(1, new NamedThreadFactory("AiCoreClientScheduler"));
}
