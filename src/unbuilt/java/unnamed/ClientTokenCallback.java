/*
 * Completes a task bridge when a client-token response arrives. It passes the status and the
 * response's U value to CredentialCallbacks.completeTask.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.firstparty.GetClientTokenResponse;

public final class ClientTokenCallback extends WalletServiceCallbacks {
  public final TaskCompletionBridge callback;

  public ClientTokenCallback(TaskCompletionBridge callback) {
    this.callback = callback;
  }

  @Override
  public final void onClientTokenReceived(Status status, GetClientTokenResponse response) {
    CredentialCallbacks.completeTask(status, response.U, callback);
  }
}
