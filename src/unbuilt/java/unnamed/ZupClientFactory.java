/*
 * Builds a ServiceClient2 from the given context, looper, settings, callbacks and marker.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Builds {@link ServiceClient2} instances.
 */
public final class ZupClientFactory extends ClientBuilder2 {

    @Override
    public final com.google.android.gms.common.internal.a buildClient(Context context, Looper looper,
            ClientSettings2 clientSettings, Object opts,
            ConnectionCallbacks2 connectionCallbacks,
            ComponentMarker componentMarker) {
        // opts must be a DefaultContentMarker or null, since this cast throws ClassCastException
        // for any other type.
        DefaultContentMarker options = (DefaultContentMarker) opts;
        return new ServiceClient2(
                context, looper, clientSettings, connectionCallbacks, componentMarker);
    }

}
