/*
 * Runnable that forwards run to refresh on tabStrip, which must be set before it runs.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
    public TabStripComponent tabStrip;

    @Override // java.lang.Runnable
    public final void run() {
        this.tabStrip.refresh();
    }
}
