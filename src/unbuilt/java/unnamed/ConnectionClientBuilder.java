/*
 * Builds a ConnectionClient from the given context, looper, settings, connection callbacks and
 * failure listener, passing the fixed value 209 as the third constructor argument.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ConnectionClientBuilder extends ClientBuilder2 {
   @Override
   public final com.google.android.gms.common.internal.a buildClient(Context context, Looper looper, ClientSettings2 settings, Object apiOptions, ConnectionCallbacks2 callbacks, ComponentMarker failureListener) {
      DefaultContentMarker options = (DefaultContentMarker) apiOptions;
      return new ConnectionClient(context, looper, 209, settings, callbacks, failureListener);
   }
}
