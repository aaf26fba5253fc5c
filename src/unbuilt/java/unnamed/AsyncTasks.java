/*
 * Wraps a Supplier2 in a new SupplierCallable and submits it on the given executor through
 * Futures2, returning the resulting CallableFutureTask to the caller.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class AsyncTasks {
    public static final CallableFutureTask submit(Executor executor, Supplier2 supplier) {
        SupplierCallable callable = new SupplierCallable();
        callable.supplier = supplier;
        CallableFutureTask future = Futures2.submitAsync(callable, executor);
        return future;
    }
}
