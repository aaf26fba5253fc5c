/*
 * Factory override that builds a PhenotypeServiceClient. It passes through the context, looper,
 * client settings, connection callbacks and component marker, along with the fixed value 51.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder5 extends ClientBuilder2 {
    @Override
    public final com.google.android.gms.common.internal.a createClient(Context context, Looper looper, ClientSettings2 clientSettings2, Object obj, ConnectionCallbacks2 connectionCallbacks2, ComponentMarker componentMarker) {
        DefaultContentMarker defaultContentMarker = (DefaultContentMarker) obj;
        return new PhenotypeServiceClient(context, looper, 51, clientSettings2, connectionCallbacks2, componentMarker);
    }
}
