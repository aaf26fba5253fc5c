/*
 * Calls refresh on the assigned owner each time it runs.
 */
package unnamed;

public final class OwnerRunnable implements Runnable {
    public ExpandablePanel owner;

    @Override
    public void run() {
        owner.refresh();
    }
}
