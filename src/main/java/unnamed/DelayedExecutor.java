package unnamed;

import java.util.concurrent.Executor;

/**
 * Extended executor interface that supports delayed task submission.
 */
public interface DelayedExecutor extends Executor {
    /**
     * The unit of delayMs and the thread that runs command are defined by each implementation.
     */
    void executeDelayed(Runnable command, long delayMs);
}
