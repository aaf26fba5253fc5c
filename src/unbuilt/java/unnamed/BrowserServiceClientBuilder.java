/*
 * Client builder that stores an account name, a session token and a mode, and on request creates a
 * BrowserServiceClient configured with all three.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class BrowserServiceClientBuilder extends ClientBuilder2 {
  public final String accountName;
  public final String sessionToken;
  public final short clientMode;

  public BrowserServiceClientBuilder(int mode, String account, String token) {
    accountName = account;
    sessionToken = token;
    // The int mode is narrowed to short, so values outside the short range wrap.
    clientMode = (short) mode;
  }

  @Override
  public final com.google.android.gms.common.internal.a createClient(
      Context context,
      Looper looper,
      ClientSettings2 clientSettings,
      Object o,
      ConnectionCallbacks2 connectionCallbacks,
      ComponentMarker onConnectionFailedListener) {
    DefaultContentMarker defaultContentMarker = (DefaultContentMarker) o;
    BrowserServiceClient browserServiceClient = new BrowserServiceClient(
        context, looper, clientMode, clientSettings, connectionCallbacks, onConnectionFailedListener);
    // legacyMode is true only when the mode equals 404. The same mode is also passed to the client
    // constructor.
    browserServiceClient.legacyMode = clientMode == 404;
    browserServiceClient.accountName = accountName;
    browserServiceClient.sessionToken = sessionToken;
    return browserServiceClient;
  }
}
