/*
 * Builds the Play services client: the options are cast to DefaultContentMarker, which throws
 * ClassCastException for any other type. A TelemetryServiceClient is then created with the
 * constant 449 and the given settings, callbacks and marker.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class PlayServicesClientFactory extends ClientBuilder2 {

   @Override
   public final com.google.android.gms.common.internal.a buildClient(Context context, Looper looper, ClientSettings2 settings, Object options, ConnectionCallbacks2 callbacks, ComponentMarker marker) {
      DefaultContentMarker contentMarker = (DefaultContentMarker)options;
      return new TelemetryServiceClient(context, looper, 449, settings, callbacks, marker);
   }
}
