/*
 * Adapter that receives x1's status and TetheredSyncStatus and passes both, together with the
 * TaskCompletionBridge given at construction, to CredentialCallbacks.completeTask.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.people.contactssync.model.TetheredSyncStatus;

public final class ContactsSyncStatusCallback extends a2 {
    public final TaskCompletionBridge callback;

    public ContactsSyncStatusCallback(TaskCompletionBridge callback) {
        this.callback = callback;
    }

    @Override
    public final void x1(Status status, TetheredSyncStatus tetheredSyncStatus) {
        CredentialCallbacks.completeTask(status, tetheredSyncStatus, callback);
    }
}
