/*
 * Delivers a Status to registered pending results and task bridges. Each map is copied under its
 * own lock and iterated outside it, so no lock is held during delivery.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class PendingResultDispatcher {
    public Map resultCallbacks;
    public Map apiCallbacks;

    public final void dispatchStatus(Status status, boolean includeAll) {
        Map resultSnapshot;
        Map apiSnapshot;

        synchronized (this.resultCallbacks) {
            resultSnapshot = new HashMap(this.resultCallbacks);
        }
        synchronized (this.apiCallbacks) {
            apiSnapshot = new HashMap(this.apiCallbacks);
        }
        // Entries flagged true, or every entry when includeAll is set, get the status passed to d.
        for (Map.Entry entry : (Set<Map.Entry>) resultSnapshot.entrySet()) {
            // includeAll short-circuits, so the Boolean value is unboxed only when it is false; a
            // null value then throws.
            if (includeAll || ((Boolean) entry.getValue()).booleanValue()) {
                BasePendingResult basePendingResult = (BasePendingResult) entry.getKey();
                basePendingResult.d(status);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) apiSnapshot.entrySet()) {
            if (includeAll || ((Boolean) entry.getValue()).booleanValue()) {
                ((TaskCompletionBridge) entry.getKey()).trySetException(new ApiException(status));
            }
        }
    }
}
