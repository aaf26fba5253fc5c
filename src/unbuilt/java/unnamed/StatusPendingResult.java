/*
 * Pending result tied to an API client that builds its result by wrapping the given Status in a
 * new StatusResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
	@Override
	public final ChangeEvent c(Status status) {
		StatusResult statusResult = new StatusResult((byte) 0);
		statusResult.status = status;
		return statusResult;
	}

	public StatusPendingResult(ApiClient apiClient) {
		super(apiClient);
	}
}
