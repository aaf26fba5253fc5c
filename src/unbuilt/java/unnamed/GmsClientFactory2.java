/*
 * Builds the Play services client for this API, wrapping the context, looper, settings and
 * callbacks in an ApiClientRequest with the fixed value 172 and attaching the request options.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class GmsClientFactory2 extends ClientBuilder2 {
    @Override // unnamed.ClientBuilder2
    public final com.google.android.gms.common.internal.a buildClient(Context context, Looper looper, ClientSettings2 clientSettings2, Object options, ConnectionCallbacks2 connectionCallbacks2, ComponentMarker gmsCoreConnectionResult) {
        // The cast throws ClassCastException if the options are of another type.
        ApiRequestOptions apiOptions = (ApiRequestOptions) options;
        ApiClientRequest apiClientRequest = new ApiClientRequest(context, looper, 172, clientSettings2, connectionCallbacks2, gmsCoreConnectionResult);
        apiClientRequest.apiOptions = apiOptions;
        return apiClientRequest;
    }
}
