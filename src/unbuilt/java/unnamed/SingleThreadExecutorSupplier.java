/*
 * Each get call creates a new single-thread executor and returns it wrapped by ExecutorWrapper, so
 * no executor is shared between calls.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class SingleThreadExecutorSupplier implements Provider4 {
    public SingleThreadExecutorSupplier() {
        super();
    }

    @Override
    public final Object get() {
        return ExecutorWrapper.wrap(Executors.newSingleThreadExecutor());
    }
}
