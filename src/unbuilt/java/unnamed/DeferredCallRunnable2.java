/*
 * Runnable that passes its stored request and mode to host.dispatch, always with false as the
 * third argument.
 */
package unnamed;

public final class DeferredCallRunnable2 implements Runnable {
    public RequestHost host;
    public PendingRequest request;
    public byte mode;

    @Override
    public final void run() {
        this.host.dispatch(this.request, this.mode, false);
    }
}
