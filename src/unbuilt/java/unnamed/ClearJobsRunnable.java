/*
 * Runnable that empties the owner's job collection while holding this runnable's own monitor.
 */
package unnamed;

public final class ClearJobsRunnable implements Runnable {
    public PageZoomOwner owner;

    @Override  // java.lang.Runnable
    public final void run() {
        synchronized (this) {
            owner.jobs.clear();
        }
    }
}
