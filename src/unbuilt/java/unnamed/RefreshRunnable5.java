/*
 * Runnable that calls refresh on its target, which must be non-null.
 */
package unnamed;

public final class RefreshRunnable5 implements Runnable {
    public RefreshTarget target;

    @Override
    public final void run() {
        this.target.refresh();
    }
}
