/*
 * Builds a RemoteServiceClient from the given context, looper, settings and callbacks; obj must be
 * a DefaultContentMarker, or the cast at the start throws.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder
  extends ClientBuilder2 {
  @Override
  public final com.google.android.gms.common.internal.a buildClient(Context context, Looper looper, ClientSettings2 clientSettings2, Object obj, ConnectionCallbacks2 connectionCallbacks2, ComponentMarker componentMarker) {
    DefaultContentMarker defaultContentMarker = (DefaultContentMarker)obj;
    return new RemoteServiceClient(context, looper, clientSettings2, connectionCallbacks2, componentMarker);
  }
}
