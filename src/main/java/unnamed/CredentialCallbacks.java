package unnamed;

import com.google.android.gms.common.api.Status;

/** Completes a service call's task from the status the service's callback sends. */
public final class CredentialCallbacks {
    private CredentialCallbacks() {
    }

    /**
     * A successful status sets result on the task; any other fails it with an ApiException that
     * carries the status. Only the first completion of the task counts.
     */
    public static void setResultOrFailure(Status status, Object result, TaskCompletionBridge callback) {
        if (status.j4()) {
            callback.trySetResult(result);
        } else {
            callback.trySetException(TaskResultFactory.fromStatus(status));
        }
    }
}
