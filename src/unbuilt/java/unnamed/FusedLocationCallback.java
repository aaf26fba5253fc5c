package unnamed;

import com.google.android.gms.location.internal.FusedLocationProviderResult;

/**
 * Callback used for Fused Location.
 *
 * <p>This adapts the callback {@link FusedLocationResultCallback} and bridges it to a {@link
 * TaskCompletionBridge}.
 */
public final class FusedLocationCallback extends FusedLocationResultCallback {
  public final TaskCompletionBridge callback;

  public FusedLocationCallback(TaskCompletionBridge callback) {
    this.callback = callback;
  }

  @Override
  public final void onCancel() {}

  @Override
  public final void onResult(FusedLocationProviderResult status) {
    CredentialCallbacks.complete(status.U, Boolean.TRUE, callback);
  }
}
