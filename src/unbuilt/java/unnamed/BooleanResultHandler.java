/*
 * Callback whose kind picks the reaction to a result. Kind 0 ignores the SyncResult and passes the
 * owner's target to the owner's handler; any other kind copies the Boolean into the notifying
 * flags of both the sync bridge and its group mapper.
 */
package unnamed;

import org.chromium.base.Callback;

public final class BooleanResultHandler implements Callback {
    public final byte kind;
    /**
     * Must be set before onResult runs, since both branches read it.
     */
    public Closer owner;

    public BooleanResultHandler(byte kind) {
        this.kind = kind;
    }

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        Closer closer = this.owner;
        switch (this.kind) {
            case 0:
                SyncResult syncResult = (SyncResult) obj;
                closer.handler.handle(closer.target);
                return;
            default:
                Boolean bool = (Boolean) obj;
                TabGroupSyncBridge tabGroupSyncBridge = closer.syncBridge;
                tabGroupSyncBridge.isNotifying = bool.booleanValue();
                tabGroupSyncBridge.tabGroupMapper.notifying = bool.booleanValue();
                return;
        }
    }
}
