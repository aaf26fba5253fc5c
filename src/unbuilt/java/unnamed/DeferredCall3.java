/*
 * Runnable that, when run, passes its stored request to its owner's dispatch method.
 */
package unnamed;

public final class DeferredCall3 implements Runnable {
    public TaskDispatcher owner;
    public TaskRequest request;

    @Override
    public final void run() {
        this.owner.dispatch(this.request);
    }
}
