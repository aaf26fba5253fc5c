/*
 * Completes a task through a remote service call. It wraps the task source in a result callback,
 * writes that callback as a binder into a parcel from the service proxy and sends the parcel as
 * transaction code 14.
 */
package unnamed;

import android.os.Parcel;

/** Sends a callback completing the given task to the connected service. */
public final class AccountCallbackSender implements PairCallback {
  public ActivityPanel service;

  @Override
  public final void accept(Object obj, Object obj2) {
      com.google.android.gms.common.internal.a client = (SafetyNetClient) obj;
      TaskCompletionBridge taskSource = (TaskCompletionBridge) obj2;
      TaskResultCallback callback = new TaskResultCallback(taskSource);

      BaseServiceProxy proxy = (SafetyNetServiceProxy) (SafetyNetService) client.m();
      Parcel parcel = proxy.obtainData();
      ParcelWriter2.writeBinder(parcel, callback);
      proxy.transact(14, parcel);
  }
}
