/*
 * Calls refresh on its target when run; target must be set first.
 */
package unnamed;

public final class DeferredRefresh implements Runnable {
    public Supplier2 target;

    @Override
    public final void run() {
        target.refresh();
    }
}
