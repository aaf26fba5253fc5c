/*
 * On any Status, removes its pendingResult from the owner's resultCallbacks; the status value
 * itself is not examined.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements StatusCallback {
    public BasePendingResult pendingResult;
    public PendingResultDispatcher owner;

    @Override
    public final void onResult(Status status) {
        owner.resultCallbacks.remove(pendingResult);
    }
}
