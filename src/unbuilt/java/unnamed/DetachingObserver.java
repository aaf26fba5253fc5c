/*
 * One-shot observer: on its first status change, whatever the status, it unregisters itself,
 * releases the sync holder's active token and clears that holder's pending items.
 */
package unnamed;

public final class DetachingObserver implements AnimationCallbacks {
    public ObserverOwner owner;


    @Override
    public final void onStatusChanged(int status) {
        ObserverOwner owner = this.owner;
        owner.source.removeObserver(this);
        TabGroupSyncHolder tabGroupSyncHolder = owner.syncHolder;
        tabGroupSyncHolder.controller.release(tabGroupSyncHolder.activeToken);
        tabGroupSyncHolder.pendingItems.clear();
    }
}
