/*
 * Each get creates a new single-thread ExecutorService and returns it in a new ExecutorHolder, so
 * separate calls never share an executor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SingleThreadExecutorSupplier2 implements InstanceProvider {
    @Override
    public final Object get() {
        // Shutting the executor down is left to whoever holds the returned holder.
        ExecutorService service = Executors.newSingleThreadExecutor();
        ExecutorHolder holder = new ExecutorHolder();
        holder.executor = service;
        return holder;
    }
}
