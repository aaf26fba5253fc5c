/*
 * Single-method contract: schedule a TaskHolder and return its ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler3 {
    ScheduledFuture schedule(TaskHolder taskHolder);
}
