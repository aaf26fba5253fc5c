/*
 * Builds a ConnectionClient from the supplied context, looper, settings and callbacks, then copies
 * this factory's enabled flag onto the new client.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * Produces {@link ConnectionClient} instances.
 */
public final class ConnectionClientFactory extends ClientBuilder {

  public boolean enabled;

  @Override
  public final com.google.android.gms.common.internal.a buildClient(
      Context context,
      Looper looper,
      ConnectionSettings clientSettings,
      Object apiOptions,
      ConnectedListener connectionCallbacks,
      ConnectionFailedListener onConnectionFailedListener) {
    ClientOptions options = (ClientOptions) apiOptions;
    ConnectionClient client =
        new ConnectionClient(context, looper, 42, clientSettings, connectionCallbacks, onConnectionFailedListener);
    // The boolean is copied at build time, so later changes to enabled do not reach clients
    // already built.
    client.enabled = enabled;
    return client;
  }
}
