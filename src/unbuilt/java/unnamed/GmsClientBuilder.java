package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Builds a RemoteServiceClient, passing the settings, connection callbacks and failure listener
 * through unchanged.
 */
public final class GmsClientBuilder extends ClientBuilder2 {
    @Override
    public final com.google.android.gms.common.internal.a buildClient(Context context, Looper looper, ClientSettings2 clientsettings, Object obj, ConnectionCallbacks2 connectioncallbacks, ComponentMarker onconnectionfailedlistener) {
        // The options must be of the expected type even though they are not passed on.
        ClientOptions options = (ClientOptions) obj;
        return new RemoteServiceClient(context, looper, 483, clientsettings, connectioncallbacks, onconnectionfailedlistener);
    }
}
