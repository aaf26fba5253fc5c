package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * An executor that can schedule commands to run after a given delay, or to execute
 * periodically.
 */
public interface ScheduledTaskExecutor extends ScheduledExecutorService, CloseableExecutorService, AutoCloseable {

}
