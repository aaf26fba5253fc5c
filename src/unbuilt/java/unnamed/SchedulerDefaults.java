package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Builds the shared default holder once, during class initialization.
 */
public abstract class SchedulerDefaults {
    public static final SchedulerHolder DEFAULT_SCHEDULER;

    static {
        final long KEEP_ALIVE_TIME = SchedulerHolder.KEEP_ALIVE_TIME;
        final RxThreadFactory DEFAULT_THREAD_FACTORY = SchedulerHolder.DEFAULT_THREAD_FACTORY;

        // Create a new instance of SchedulerHolder and set default scheduler values
        SchedulerHolder holder = new SchedulerHolder();
        ExpiringQueueCleaner expectedCleaner = SchedulerHolder.EMPTY_CLEANER;
        // Starting at EMPTY_CLEANER lets the compareAndSet below detect a cleaner installed by
        // anything else.
        AtomicReference<ExpiringQueueCleaner> cleanerRef = new AtomicReference<ExpiringQueueCleaner>(expectedCleaner);

        holder.cleanerRef = cleanerRef;

        // Create a new instance of ExpiringQueueCleaner with default values
        ExpiringQueueCleaner newCleaner = new ExpiringQueueCleaner(KEEP_ALIVE_TIME, TimeUnit.SECONDS, DEFAULT_THREAD_FACTORY);

        // Install the new cleaner unless another one was installed first
        while (!cleanerRef.compareAndSet(expectedCleaner, newCleaner)) {
            // Another thread has updated the value of the reference while we executed this method
            if (cleanerRef.get() != expectedCleaner) {
                // Discard the cleaner that was not installed
                newCleaner.evictionListener.dispose();
                // The losing cleaner's task and executor are stopped so its threads do not linger.
                Future<?> task = newCleaner.scheduledTask;
                if (task != null) {
                    task.cancel(true);
                }
                ExecutorService executor = newCleaner.scheduler;
                if (executor != null) {
                    executor.shutdownNow();
                }
                // The holder keeps whichever cleaner is installed. The loop retries only while the
                // reference still holds EMPTY_CLEANER.
                break;
            }
        }

        // Assign the created scheduler to DEFAULT_SCHEDULER
        DEFAULT_SCHEDULER = holder;
    }
}
