/*
 * Runs one of two deferred actions chosen by kind: zero resets a ClientState target, and any other
 * value stops the worker of a ManagerRunnable target.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    /**
     * Must be set to an object of the type that matches kind before run is called.
     */
    public Object target;
    public final byte kind;

    public DeferredRunnable(byte b) {
        this.kind = b;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        if (this.kind != 0) {
            ((ManagerRunnable) obj).worker.stop();
        } else {
            ((ClientState) obj).reset();
        }
    }
}
