/*
 * Sweeps every scheduled executor in SchedulerPurger's registry. Live executors are purged of
 * their cancelled tasks, and shut-down executors are removed from the registry.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ExecutorPurgeTask implements Runnable {

    @Override
    public final void run() {
        // Iterates over a copy of the key set, so removing registry entries inside the loop cannot
        // disturb the iteration.
        Iterator entryIterator = new ArrayList(((AbstractMap) SchedulerPurger.purgeRegistry).keySet()).iterator();
        while (entryIterator.hasNext()) {
            ScheduledThreadPoolExecutor next = (ScheduledThreadPoolExecutor) entryIterator.next();
            if (next.isShutdown()) {
                SchedulerPurger.purgeRegistry.remove(next);
            } else {
                next.purge();
            }
        }
    }
}
