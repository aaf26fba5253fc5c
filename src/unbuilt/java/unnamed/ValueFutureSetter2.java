package unnamed;

final class ValueFutureSetter2 implements Runnable {
    public final SettableFuture future;
    public final Result2 result;

    public ValueFutureSetter2(SettableFuture settableFuture, Result2 result) {
        this.future = settableFuture;
        this.result = result;
    }

    @Override
    public final void run() {
        if (this.future.valueField == this) {
            if (FutureStateMachine.compareAndSet(
                    this.future, this, SettableFuture.unwrap(this.result))) {
                SettableFuture.setAwaiting(this.future, false);
            }
        }
    }
}
