/*
 * Runs the owner's processing of one item and index while holding the owner's lock, so it never
 * overlaps other code synchronized on that lock.
 */
package unnamed;

/**
 * Holds the lock before forwarding the call.
 */
public final class LockedRunnable implements Runnable {
    public ItemProcessor owner;
    public WorkItem item;
    public int index;

    @Override
    public final void run() {
        ItemProcessor owner11 = this.owner;
        WorkItem item11 = this.item;
        int i = this.index;
        synchronized (owner11.lock) {
            owner11.processItem(item11, i);
        }
    }
}
