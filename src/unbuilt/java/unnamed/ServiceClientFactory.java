/*
 * Builder that creates a ClientTelemetryClient from the given context, looper, settings and
 * callbacks, and attaches the caller's options.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ServiceClientFactory extends ClientBuilder2 {
    @Override
    public final com.google.android.gms.common.internal.GmsClient buildClient(Context context, Looper looper, ClientSettings2 clientSettings2, Object paramsObject, ConnectionCallbacks2 connectionCallbacks2, ComponentMarker connectionFailedListener) {
        // paramsObject must be a StringKey2, or the cast throws ClassCastException.
        StringKey2 options = (StringKey2) paramsObject;
        ClientTelemetryClient client = new ClientTelemetryClient(context, looper, 270, clientSettings2, connectionCallbacks2, connectionFailedListener);
        client.options = options;
        return client;
    }
}
