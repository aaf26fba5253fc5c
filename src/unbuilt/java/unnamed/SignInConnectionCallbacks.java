/*
 * Connection and sign-in callbacks for a Google Play services client. A successful connection
 * starts sign-in, and connection failures go to the connection listener. Sign-in responses are
 * posted to the handler for handling.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.signin.internal.SignInResponse;

import java.util.Set;

public final class SignInConnectionCallbacks extends SignInCallbacksStub implements ConnectionCallbacks2, ComponentMarker {
   public Context context;
   public SignInHandler handler;
   public SignInApiBuilder client;
   public Set scopes;
   public ClientSettings2 listener;
   public SignInApiClient apiClient;
   public ConnectionRequestCallback connectionListener;

   @Override
   public final void onConnected(Bundle bundle) {
      this.apiClient.signIn(this);
   }

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      this.connectionListener.onSignInFailed(result);
   }

   @Override
   public final void onConnectionSuspended(int cause) {
      ConnectionRequestCallback callback = this.connectionListener;
      // Looks up this client's connection by key; if none is registered, the suspension is
      // ignored.
      ApiClientConnection connection = (ApiClientConnection) callback.manager.clientsByKey.get(callback.apiKey);
      if (connection != null) {
         // While a sign-in is pending, a suspension is reported as a failure with code 17 instead
         // of as a suspension.
         if (connection.pendingSignIn) {
            connection.onConnectionFailed(new ConnectionResult(17, null, null));
         } else {
            connection.onConnectionSuspended(cause);
         }
      }
   }

   @Override
   public final void onSignInComplete(SignInResponse response) {
      Handler handler = this.handler;
      // Posting hands the response to the handler's thread instead of handling it in this
      // callback.
      SignInResultRunnable runnable = new SignInResultRunnable();
      runnable.response = response;
      runnable.callbacks = this;
      handler.post(runnable);
   }
}
