/*
 * Sends a name and an on/off flag to a remote service in one binder transaction, and reports
 * completion through a callback stub that wraps the task bridge.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;

public final class ApiCallRequest implements PairCallback {
  public String name;
  public boolean enabled;

  @Override // unnamed.PairCallback
  public final void accept(Object obj, Object obj2) {
    String str = this.name;
    boolean z = this.enabled;
    com.google.android.gms.common.internal.a aVar =
        (ChromeSyncApiClient) obj;
    TaskCompletionBridge bridge = (TaskCompletionBridge) obj2;
    RemoteServiceInterface2 additionalFeaturesApi = (RemoteServiceInterface2) aVar.m();
    ResultCallbackStub stub = new ResultCallbackStub(bridge);
    // The flag is sent as the string "true" or "false", not as a parcel boolean.
    String enabledValue = String.valueOf(z);
    ApiMetadata metadata = ApiMetadataFactory.createDefaultMetadata();
    BinderBase binder = (RemoteServiceProxy) additionalFeaturesApi;
    Parcel parcel = binder.obtainParcel();
    // The callback, name, flag and metadata are written in this order, and the receiving side has
    // to read them in the same order.
    ParcelWriter2.writeCallbackBinder(parcel, stub);
    parcel.writeString(str);
    parcel.writeString(enabledValue);
    ParcelWriter2.writeParcelable(parcel, metadata);
    // Nothing is read back here; the stub is the only holder of the bridge, so any result reaches
    // the bridge through it.
    binder.transactOneWay(6, parcel);
  }
}
