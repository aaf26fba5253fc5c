/*
 * Receives token results from the auth client and completes the bridged task, choosing between two
 * completion paths by the request's h0 flag. Both callbacks route the same way: the plain callback
 * passes null error details on the detailed path, and the status-only path never passes error
 * details.
 */
package unnamed;

import com.google.android.gms.auth.aang.ErrorDetails;
import com.google.android.gms.auth.aang.GetTokenRequest;
import com.google.android.gms.auth.aang.GetTokenResponse;
import com.google.android.gms.common.api.Status;

/** Auth token callback. **/
public final class TokenCallback extends CallbackStub {
  public final GetTokenRequest request;
  public final TaskCompletionBridge callback;
  public final GoogleAuthClient host;

  /**
   * Keeps the request so that its flag can be read when a result arrives.
   */
  public TokenCallback(GoogleAuthClient client, GetTokenRequest tokenRequest, TaskCompletionBridge bridge) {
    request = tokenRequest;
    callback = bridge;
    this.host = client;
  }

  @Override
  public final void onResult(Status status, GetTokenResponse response) {
    boolean withDetails = request.h0;
    TaskCompletionBridge bridge = callback;
    // With h0 false, even a result that carries ErrorDetails goes through completeWithStatus
    // without those details.
    if (withDetails) {
      GoogleAuthClient.completeWithDetails(status, response, null, bridge);
    } else {
      GoogleAuthClient.completeWithStatus(status, response, bridge);
    }
  }

  @Override
  public final void onResultWithDetails(
      Status status, GetTokenResponse tokenResponse, ErrorDetails errorDetails) {
    boolean withDetails = request.h0;
    TaskCompletionBridge bridge = callback;
    if (withDetails) {
      GoogleAuthClient.completeWithDetails(status, tokenResponse, errorDetails, bridge);
    } else {
      GoogleAuthClient.completeWithStatus(status, tokenResponse, bridge);
    }
  }
}
