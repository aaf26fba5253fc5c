/*
 * Runnable that computes a result from a request and its options, then hands that result to a
 * forwarding future.
 */
package unnamed;

public final class ComputeAndComplete implements Runnable {
    public HandlerOwner computer;
    public ForwardingFuture completer;
    public ConnectionRequest request;
    public ComputeOptions options;

    @Override
    public final void run() {
        HandlerOwner computer = this.computer;
        ForwardingFuture completer = this.completer;
        ConnectionRequest request = this.request;
        ComputeOptions options = this.options;
        // A RuntimeException from either compute or completeFrom completes the future
        // exceptionally instead of escaping the runnable. Errors are not caught and still
        // propagate.
        try {
            completer.completeFrom(computer.compute(request, options));
        } catch (RuntimeException e) {
            completer.completeExceptionally(e);
        }
    }
}
