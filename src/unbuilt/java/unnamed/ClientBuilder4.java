/*
 * Builds a LanguageProfileClient2 from the given context, looper, settings, callbacks and marker,
 * passing it the constant 167.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder4 extends ClientBuilderBase {
    @Override
    public final com.google.android.gms.common.internal.a createClient(Context context, Looper looper, ClientSettings2 clientSettings2, Object obj, ConnectionCallbacks2 connectionCallbacks2, ComponentMarker componentMarker) {
        DefaultContentMarker d = (DefaultContentMarker) obj;
        return new LanguageProfileClient2(context, looper, 167, clientSettings2, connectionCallbacks2, componentMarker);
    }
}
