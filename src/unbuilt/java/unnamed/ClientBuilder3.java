/*
 * Builds a ClientImpl from the context, looper, settings, connection callbacks and marker, with
 * the fixed value 40 as its third argument.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder3 extends ClientBuilder2 {
    @Override
    public final com.google.android.gms.common.internal.a createClient(Context context, Looper looper, ClientSettings2 clientSettings2, Object obj, ConnectionCallbacks2 connectionCallbacks2, ComponentMarker componentMarker) {
        // The options argument must be a DefaultContentMarker or null, or the cast throws
        // ClassCastException.
        DefaultContentMarker refactoredBehavior = (DefaultContentMarker) obj;

        return new ClientImpl(context, looper, 40, clientSettings2, connectionCallbacks2, componentMarker);
    }
}
