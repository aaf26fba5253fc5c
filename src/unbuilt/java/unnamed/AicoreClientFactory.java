/*
 * Builds the client for a connection: each call creates a new ChromeSyncApiClient from the given
 * context, looper, settings, callbacks and marker, passing a fixed 303 with them.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class AicoreClientFactory extends ClientBuilder2 {
  @Override
  public final com.google.android.gms.common.internal.a buildClient(Context context,
      Looper looper, ClientSettings2 clientSettings, Object obj,
      ConnectionCallbacks2 connectionCallbacks, ComponentMarker componentMarker) {
    ClientOptions options = (ClientOptions) obj;
    return new ChromeSyncApiClient(context, looper, 303, clientSettings, connectionCallbacks,
        componentMarker);
  }
}
