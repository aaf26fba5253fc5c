/*
 * Runnable that completes a future with the unwrapped outcome of another ListenableFuture.
 */
package unnamed;

final class ValueFutureSetter2 implements Runnable {
    public final FutureStateBase future;
    public final ListenableFuture result;

    public ValueFutureSetter2(FutureStateBase settableFuture, ListenableFuture result) {
        this.future = settableFuture;
        this.result = result;
    }

    @Override
    public final void run() {
        // It acts only while the future's value field still holds this setter; otherwise it does
        // nothing.
        if (this.future.valueField == this) {
            if (FutureStateBase.compareAndSet(
                    this.future, this, FutureStateBase.unwrap(this.result))) {
                FutureStateBase.setAwaiting(this.future, false);
            }
        }
    }
}
