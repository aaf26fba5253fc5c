package unnamed;

/**
 * Takes the outcome of future once it is done; cancelling this one leaves future running.
 */
public final class WrappedFuture extends AbstractFutureResult implements Runnable {
    public ListenableFuture future;

    @Override
    public final void run() {
        ListenableFuture input = this.future;
        if (input != null) {
            setFuture(input);
        }
    }

    @Override
    public final void afterDone() {
        this.future = null;
    }
}
