/*
 * Builds the client for a Google Play services API as a CastServiceClient.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class GmsServiceFactory extends ClientBuilder2 {
    @Override
    public final com.google.android.gms.common.internal.a buildClient(
            Context context,
            Looper looper,
            m75 clientSettings,
            Object object,
            ConnectionCallbacks2 connectionCallbacks,
            ComponentMarker componentMarker) {
        // The options argument must be a DefaultContentMarker or null, or this cast throws
        // ClassCastException.
        DefaultContentMarker options = (DefaultContentMarker) object;
        // The looper, client settings, connection callbacks and component marker are passed on
        // unchanged, together with a fixed 161.
        return new CastServiceClient(context, looper, 161, clientSettings, connectionCallbacks, componentMarker);
    }
}
