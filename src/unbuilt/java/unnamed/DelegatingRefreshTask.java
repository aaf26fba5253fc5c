/*
 * Each run calls updateBounds on delegate, which must be set first.
 */
package unnamed;

public final class DelegatingRefreshTask implements Runnable {
    public WindowBoundsTracker delegate;

    @Override // java.lang.Runnable
    public final void run() {
        this.delegate.updateBounds();
    }
}
