/*
 * Builds a FeatureClient from the given looper, settings and callbacks, and copies this factory's
 * enabled flag onto each client it creates.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class EnabledClientFactory extends ClientBuilder2 {
    public boolean enabled;

    @Override
    public final com.google.android.gms.common.internal.a buildClient(Context context, Looper looper, ClientSettings2 clientSettings2, Object obj, ConnectionCallbacks2 connectionCallbacks2, ComponentMarker componentMarker) {
        // The options object must be a DefaultContentMarker, or the cast throws
        // ClassCastException.
        DefaultContentMarker defaultContentMarker = (DefaultContentMarker) obj;
        FeatureClient featureClient = new FeatureClient(context, looper, 42, clientSettings2, connectionCallbacks2, componentMarker);
        featureClient.enabled = this.enabled;
        return featureClient;
    }
}
