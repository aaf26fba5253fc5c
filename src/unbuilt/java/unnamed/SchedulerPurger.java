/*
 * Runs static setup for a periodic purge task. It reads rx2.purge-enabled and
 * rx2.purge-period-seconds from system properties. When purging is enabled, it installs a
 * single-thread scheduled executor in purgeExecutorRef and runs an nsn task at the configured
 * period. Compare-and-set keeps only one executor installed, and an executor that loses the race
 * is shut down. purgeRegistry starts empty.
 */
package unnamed;

import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SchedulerPurger {
    public static final boolean purgeEnabled;
    public static final int purgePeriodSeconds;
    public static final AtomicReference purgeExecutorRef;
    public static final ConcurrentHashMap purgeRegistry;

    static {
        purgeExecutorRef = new AtomicReference();
        purgeRegistry = new ConcurrentHashMap();
        Properties properties = System.getProperties();
        // Defaults are purging enabled and a period of one second.
        int PURGE_PERIOD_SECONDS = 1;
        boolean PURGE_ENABLED = true;
        // Boolean.parseBoolean returns false for anything other than "true" in any case, so a
        // misspelled value turns purging off.
        if(properties.containsKey("rx2.purge-enabled")) {
            PURGE_ENABLED = Boolean.parseBoolean(properties.getProperty("rx2.purge-enabled"));
        }
        // The period is read only when purging is enabled; a non-numeric value keeps the
        // one-second default.
        if(PURGE_ENABLED && properties.containsKey("rx2.purge-period-seconds")) {
            try {
                PURGE_PERIOD_SECONDS = Integer.parseInt(properties.getProperty("rx2.purge-period-seconds"));
            }
            catch(NumberFormatException ex) {
                // keep the default period
            }
        }
        purgeEnabled = PURGE_ENABLED;
        purgePeriodSeconds = PURGE_PERIOD_SECONDS;
        if(PURGE_ENABLED) {
            install:
            while(true) {
                // If an executor is already present, the loop exits without scheduling a second
                // task.
                ScheduledExecutorService executorService = (ScheduledExecutorService) purgeExecutorRef.get();
                if(executorService != null) {
                    break;
                }
                ScheduledExecutorService newExecutor = Executors.newScheduledThreadPool(1, new wdn("RxSchedulerPurge"));
                // The swap is retried while the reference still holds the value read above; once
                // it changes, this executor has lost and is shut down, and the outer loop reads
                // the reference again.
                do {
                    if(purgeExecutorRef.compareAndSet(executorService, newExecutor)) {
                        nsn task = new nsn();
                        long period = purgePeriodSeconds;
                        // A period of zero or less makes scheduleAtFixedRate throw
                        // IllegalArgumentException, which fails class initialization.
                        newExecutor.scheduleAtFixedRate(task, period, period, TimeUnit.SECONDS);
                        break install;
                    }
                } while(purgeExecutorRef.get() == executorService);
                // another thread installed an executor first
                newExecutor.shutdownNow();
            }
        }
    }
}
