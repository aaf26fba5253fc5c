/*
 * A Runnable that forwards run() to target.refresh(); target must be set before it runs.
 */
package unnamed;

public final class RefreshRunnable3 implements Runnable {
    public Refresher target;

    @Override // java.lang.Runnable
    public final void run() {
        this.target.refresh();
    }
}
