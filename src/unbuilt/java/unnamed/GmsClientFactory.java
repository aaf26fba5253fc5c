/*
 * Builds the help service client for the connection framework. It hands the context, looper,
 * settings, callbacks and listener to a new GoogleHelpServiceClient and then installs a
 * HelpClientCallbacks instance on it.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class GmsClientFactory extends ClientBuilder2 {
    @Override
    public final com.google.android.gms.common.internal.a createClient(Context context, Looper looper,
            ClientSettings2 clientSettings, Object apiOptions,
            ConnectionCallbacks2 callbacks, ComponentMarker listener) {
        // A non-null apiOptions of any other type makes this cast throw ClassCastException.
        DefaultContentMarker defaultContentMarker = (DefaultContentMarker) apiOptions;
        GoogleHelpServiceClient googleHelpServiceClient = new GoogleHelpServiceClient(context, looper, 63, clientSettings, callbacks, listener);
        // Assigned after construction, so it replaces whatever the constructor left in this field.
        googleHelpServiceClient.connectionCallbacks = new HelpClientCallbacks();
        return googleHelpServiceClient;
    }
}
