/*
 * Each get() creates a new single-thread scheduled executor on ScheduledThreadFactory threads,
 * wrapped by ExecutorWrappers.decorate.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class ScheduledExecutorSupplier implements Provider4 {
    @Override
    public final Object get() {
        return ExecutorWrappers.decorate(Executors.newSingleThreadScheduledExecutor(new ScheduledThreadFactory()));
    }
}
