package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** The failure a task gets from a service's failed status. */
public final class TaskResultFactory {
    private TaskResultFactory() {
    }

    public static ApiException fromStatus(Status status) {
        return new ApiException(status);
    }
}
