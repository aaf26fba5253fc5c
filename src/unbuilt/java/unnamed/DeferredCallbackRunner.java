/*
 * When run, delivers the stored slot to the host's callback with a null result.
 */
package unnamed;

public final class DeferredCallbackRunner implements Runnable {
    public CallbackHost target;
    public int slot;

    @Override
    public final void run() {
        CallbackHost host = this.target;
        int token = this.slot;
        host.callback.onResult(token, null);
    }
}
