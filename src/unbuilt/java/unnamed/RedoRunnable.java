/*
 * When run, records a "Redo" action with the redo flag, may change a sync selection for the
 * profile, and then executes the pending operation on the entry.
 */
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.sync.SyncService;

public final class RedoRunnable implements Runnable {
    public PendingOperation operation;
    public boolean redoFlag;
    public boolean updateSync;
    public OperationEntry entry;
    public Profile profile;

    @Override
    public final void run() {
        PendingOperation pendingOperation = this.operation;
        boolean isRedo = this.redoFlag;
        boolean shouldUpdateSync = this.updateSync;
        OperationEntry operationEntry = this.entry;
        Profile profile = this.profile;
        PendingOperation.recordAction("Redo", isRedo);
        if (shouldUpdateSync) {
            SyncInfo syncInfo = operationEntry.syncInfo;
            // Sync is changed only when updateSync is set, the entry has sync info of type 1, and
            // a SyncService is found for the profile.
            if (syncInfo != null && syncInfo.type == 1) {
                SyncService service = SyncServiceLookup.forProfile(profile);
                if (service != null) {
                    service.setSelectedType(4, true);
                }
            }
        }
        // Runs last, whether or not the sync branch ran.
        pendingOperation.execute(profile, operationEntry, isRedo);
    }
}
