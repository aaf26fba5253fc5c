/*
 * Pending result whose c method returns the given Status unchanged as its result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult2 extends BasePendingResult {
    public StatusPendingResult2() {
    }

    @Override
    public final ChangeEvent c(Status status) {
        return status;
    }
}
