/*
 * Reports a failed request to every registered tracker, passing a status code and this handler's
 * request id.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;

import java.util.List;

public final class RequestFailureHandler implements ExceptionCallback2 {
    public RequestSession client;
    public long requestId;

    @Override
    public final void onFailure(Exception exception) {
        RequestSession client = this.client;
        long requestId = this.requestId;
        int statusCode;
        if (exception instanceof ApiException) {
            // ApiException carries its own status code, which is forwarded unchanged.
            statusCode = ((ApiException) exception).getStatusCode();
        } else {
            // Every other exception maps to the fixed code 13, so trackers see all such failures
            // alike.
            statusCode = 13;
        }
        // Trackers are called in list order, each with a null third argument.
        for (RequestTracker tracker : (List<RequestTracker>) client.callbacks.registry.trackers) {
            tracker.onStatus(statusCode, requestId, null);
        }
    }
}
