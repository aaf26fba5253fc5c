/*
 * Runnable that calls target.handleIndex with the stored index when run.
 */
package unnamed;

public final class IndexedRunnable implements Runnable {
    public IndexTarget target;
    public int index;

    @Override
    public final void run() {
        this.target.handleIndex(this.index);
    }
}
