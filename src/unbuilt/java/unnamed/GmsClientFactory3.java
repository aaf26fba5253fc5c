/*
 * Builds service clients: buildClient creates a GmsServiceClient from the given context, looper,
 * settings and both callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class GmsClientFactory3 extends ClientBuilder2 {
    @Override
    public final com.google.android.gms.common.internal.a buildClient(Context context, Looper looper, ClientSettings2 clientSettings2, Object clientOptions, ConnectionCallbacks2 connectionCallbacks2, ComponentMarker onConnectionFailedListener) {
        // The options argument is not passed on, and 196 is always passed as a fixed constructor
        // value.
        return new GmsServiceClient(context, looper, 196, clientSettings2, connectionCallbacks2, onConnectionFailedListener);
    }
}
