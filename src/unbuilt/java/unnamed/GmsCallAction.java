/*
 * Sends a request for packageName to a remote service and completes the given task bridge,
 * choosing among three flows by kind. Kind 0 sends transaction 12 and then 11 and reports success.
 * Kind 1 sends transaction 5 and then, under the AuthRequest's lock, either keeps the bridge as
 * the pending callback or fails it if one is already pending. Every other kind sends transaction
 * 12 only when a listener target is set, and reports success in either case. Each transaction
 * carries the package name followed by default API metadata.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;

public final class GmsCallAction implements BiConsumerCallback {
    public Object target;
    public String packageName;
    public final byte kind;

    public GmsCallAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        byte b = this.kind;
        if (b != 0) {
            Object target = this.target;
            switch (b) {
                case 1:
                    AuthRequest authRequest = (AuthRequest) target;
                    String packageName = this.packageName;
                    com.google.android.gms.common.internal.a aVar = (RemoteServiceClient) obj;
                    TaskCompletionBridge taskCompletionBridge = (TaskCompletionBridge) obj2;
                    // getClass throws NullPointerException at once if target is null.
                    authRequest.getClass();
                    RemoteServiceInterface4 service = (RemoteServiceInterface4) aVar.m();
                    ApiMetadata metadata = ApiMetadataFactory.createDefaultMetadata();
                    BaseServiceProxy proxy = (ServiceProxy5) service;
                    // Parcel data is read back in write order, so the package name must stay ahead
                    // of the metadata.
                    Parcel parcel = proxy.obtainParcel();
                    parcel.writeString(packageName);
                    ParcelUtil.writeParcelable(parcel, metadata);
                    // The transaction goes out before the pending check, so it is sent even when
                    // this request is failed just below.
                    proxy.transact(5, parcel);
                    // The lock guards pendingCallback: a second request while one is pending fails
                    // with Status 2001 and does not replace the stored bridge.
                    synchronized (authRequest.lock) {
                        if (authRequest.pendingCallback != null) {
                            taskCompletionBridge.trySetException(TaskResultFactory.toException(new Status(2001, null, null, null)));
                        } else {
                            // The bridge is only stored here; this method does not complete it.
                            authRequest.pendingCallback = taskCompletionBridge;
                        }
                    }
                    return;
                default:
                    CastDeviceListener castDeviceListener = (CastDeviceListener) target;
                    String str2 = this.packageName;
                    com.google.android.gms.common.internal.a aVar2 = (RemoteServiceClient) obj;
                    TaskCompletionBridge taskCompletionBridge2 = (TaskCompletionBridge) obj2;
                    // With no listener nothing is sent, yet the task below still succeeds.
                    if (castDeviceListener != null) {
                        RemoteServiceInterface4 service2 = (RemoteServiceInterface4) aVar2.m();
                        ApiMetadata metadata2 = ApiMetadataFactory.createDefaultMetadata();
                        BaseServiceProxy proxy2 = (ServiceProxy5) service2;
                        Parcel parcel2 = proxy2.obtainParcel();
                        parcel2.writeString(str2);
                        ParcelUtil.writeParcelable(parcel2, metadata2);
                        proxy2.transact(12, parcel2);
                    }
                    taskCompletionBridge2.trySetResult(null);
                    return;
            }
        } else {
            AuthRequest authRequest2 = (AuthRequest) this.target;
            String packageName = this.packageName;
            com.google.android.gms.common.internal.a aVar3 = (RemoteServiceClient) obj;
            TaskCompletionBridge taskCompletionBridge3 = (TaskCompletionBridge) obj2;
            authRequest2.getClass();
            Context context = aVar3.h;
            ApiMetadata createDefaultMetadata = ApiMetadataFactory.createDefaultMetadata();
            BaseServiceProxy proxy3 = (ServiceProxy5) (RemoteServiceInterface4) aVar3.m();
            Parcel parcel3 = proxy3.obtainParcel();
            parcel3.writeString(packageName);
            ParcelUtil.writeParcelable(parcel3, createDefaultMetadata);
            // Transaction 12 and then 11 go out on two separately fetched proxies, sharing one
            // metadata object and the same package name.
            proxy3.transact(12, parcel3);
            BaseServiceProxy proxy4 = (ServiceProxy5) (RemoteServiceInterface4) aVar3.m();
            Parcel parcel4 = proxy4.obtainParcel();
            parcel4.writeString(packageName);
            ParcelUtil.writeParcelable(parcel4, createDefaultMetadata);
            // The task is completed with null only after both transactions have been sent.
            proxy4.transact(11, parcel4);
            taskCompletionBridge3.trySetResult(null);
        }
    }
}
