/*
 * Base for building a client from a context, looper, settings and connection callbacks.
 * createClient delegates to buildClient, which subclasses must override.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public abstract class ClientBuilder2 {
    public com.google.android.gms.common.internal.a createClient(Context context, Looper looper, ClientSettings2 clientSettings2, Object obj, ConnectionCallbacks2 connectionCallbacks2, ComponentMarker componentMarker) {
        // createClient passes every argument through to buildClient unchanged.
        return buildClient(context, looper, clientSettings2, obj, connectionCallbacks2, componentMarker);
    }

    public com.google.android.gms.common.internal.a buildClient(Context context, Looper looper, ClientSettings2 clientSettings2, Object obj, ConnectionCallbacks2 connectionCallbacks2, ComponentMarker componentMarker) {
        // Without an override, any call to createClient ends here and throws.
        throw new UnsupportedOperationException("buildClient must be implemented");
    }
}
