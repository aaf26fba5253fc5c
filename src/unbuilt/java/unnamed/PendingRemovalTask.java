/*
 * Passes the pending pair's first and second values to the owner's pendingCallback, then sets that
 * callback to null.
 */
package unnamed;

public final class PendingRemovalTask implements Runnable {
    public ResultOwner owner;
    public PendingResult pending;

    @Override
    public final void run() {
        ResultOwner owner = this.owner;
        PendingResult pending = this.pending;
        owner.pendingCallback.onResult(pending.first, pending.second);
        owner.pendingCallback = null;
    }
}
