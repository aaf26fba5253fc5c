/*
 * Scrolls host's recyclerView to position when run; set both fields before it runs.
 */
package unnamed;

public final class DelayedPositionRunnable implements Runnable {
    public int position;
    public RecyclerHolder host;

    @Override
    public final void run() {
        this.host.recyclerView.scrollToPosition(this.position);
    }
}
