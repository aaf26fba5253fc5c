/*
 * Ignores its input and returns the holder's supplied future, wrapped by Futures.wrapFuture.
 */
package unnamed;

public final class ResultMapper6 implements ApplyFunction {
    public FutureHolder holder;

    @Override
    public final ListenableFuture apply(Object o) {
        FutureHolder futureHolder = holder;
        return Futures.wrapFuture((ListenableFuture) futureHolder.futureSupplier.get());
    }
}
