/*
 * Sends one of four requests to a remote service over a binder, picked by the byte fixed at
 * construction. Each branch casts payload, which must be set before accept runs, to its own
 * request type. It then wraps the completion bridge in a callback stub, writes stub, request and
 * default metadata into a parcel, and calls the remote with a code for that branch. Case 0 and the
 * default send a serialized entity inside a Bundle and answer through StatusCallbackStub, while
 * cases 1 and 2 use their own result stubs.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.chromesync.firstparty.ListAffiliatedPasswordsRequest;
import com.google.android.gms.chromesync.firstparty.ListOptions;
import com.google.android.gms.common.api.ApiMetadata;

public final class ChromeSyncRequestDispatcher implements BiConsumerCallback {
   /**
    * Holds the request for the chosen branch; its runtime type must match switching_field or the
    * cast in accept throws ClassCastException.
    */
   public Object payload;
   /**
    * Picks the branch in accept: 0 sends a DeleteCredentialEntityRequest with code 3, 1 sends
    * ListOptions with code 2, 2 sends a ListAffiliatedPasswordsRequest with code 7, and every
    * other value sends an AddPasskeyEntityRequest with code 4.
    */
   public final byte switching_field;

   public ChromeSyncRequestDispatcher(byte msgType) {
      this.switching_field = msgType;
   }

   @Override
   public final void accept(Object clientObj, Object callbackObj) {
      switch (this.switching_field) {
         case 0: {
            DeleteCredentialEntityRequest request1 =
               (DeleteCredentialEntityRequest)this.payload;
            com.google.android.gms.common.internal.a client = (ChromeSyncApiClient)clientObj;
            TaskCompletionBridge callback = (TaskCompletionBridge)callbackObj;
            Bundle arguments0 = new Bundle();
            // The request is flattened to bytes under the key "entity" inside a Bundle, so the
            // Bundle, not the request object, is what goes into the parcel.
            arguments0.putByteArray("entity", request1.toByteArray());
            RemoteServiceInterface2 service0 =
               (RemoteServiceInterface2)client.m();
            StatusCallbackStub helper0 = new StatusCallbackStub(callback);
            ApiMetadata metadata0 = ApiMetadataFactory.createDefaultMetadata();
            BinderBase binderProxy0 = (RemoteServiceProxy)service0;
            Parcel parcel0 = binderProxy0.obtainParcel();
            // All four branches write the same three values in the same order: callback binder,
            // then request, then metadata.
            ParcelWriter2.writeBinder(parcel0, helper0);
            ParcelWriter2.writeParcelable(parcel0, arguments0);
            ParcelWriter2.writeParcelable(parcel0, metadata0);
            // Code 3 selects the remote method; any answer comes back later through helper0, which
            // holds the bridge, not through a return value here.
            binderProxy0.callRemote(3, parcel0);
            break;
         }
         case 1: {
            ListOptions request =
               (ListOptions)this.payload;
            com.google.android.gms.common.internal.a client = (ChromeSyncApiClient)clientObj;
            TaskCompletionBridge callback = (TaskCompletionBridge)callbackObj;
            RemoteServiceInterface2 service =
               (RemoteServiceInterface2)client.m();
            // This stub is built with an explicit interface descriptor and gets its bridge and tag
            // through fields, unlike StatusCallbackStub, which takes the bridge in its
            // constructor.
            ListPasswordsCallbackStub helper =
               new ListPasswordsCallbackStub(
                  "com.google.android.gms.chromesync.firstparty.internal.IListPasswordsResultCallback"
               );
            helper.callback = callback;
            helper.tag = "value";
            ApiMetadata metadata = ApiMetadataFactory.createDefaultMetadata();
            BinderBase binderProxy = (RemoteServiceProxy)service;
            Parcel parcel = binderProxy.obtainParcel();
            ParcelWriter2.writeBinder(parcel, helper);
            ParcelWriter2.writeParcelable(parcel, request);
            ParcelWriter2.writeParcelable(parcel, metadata);
            binderProxy.callRemote(2, parcel);
            break;
         }
         case 2: {
            AffiliationRequestData requestData = (AffiliationRequestData)this.payload;
            com.google.android.gms.common.internal.a client =
               (ChromeSyncApiClient)clientObj;
            TaskCompletionBridge callback = (TaskCompletionBridge)callbackObj;
            RemoteServiceInterface2 service =
               (RemoteServiceInterface2)client.m();
            AffiliatedPasswordsCallbackStub helper = new AffiliatedPasswordsCallbackStub();
            helper.callback = callback;
            helper.tag = "value";
            // Only this branch builds its parcelable here, wrapping the data field of
            // AffiliationRequestData; case 1 sends its ListOptions payload unchanged.
            ListAffiliatedPasswordsRequest request =
               new ListAffiliatedPasswordsRequest(
                  requestData.data
               );
            ApiMetadata metadata = ApiMetadataFactory.createDefaultMetadata();
            BinderBase binderProxy = (RemoteServiceProxy)service;
            Parcel parcel = binderProxy.obtainParcel();
            ParcelWriter2.writeBinder(parcel, helper);
            ParcelWriter2.writeParcelable(parcel, request);
            ParcelWriter2.writeParcelable(parcel, metadata);
            binderProxy.callRemote(7, parcel);
            break;
         }
         // Reached for every byte other than 0, 1 and 2; it matches case 0 except for the request
         // type and remote code 4.
         default: {
            AddPasskeyEntityRequest request1 = (AddPasskeyEntityRequest)this.payload;
            com.google.android.gms.common.internal.a client = (ChromeSyncApiClient)clientObj;
            TaskCompletionBridge callback = (TaskCompletionBridge)callbackObj;
            Bundle arguments0 = new Bundle();
            arguments0.putByteArray("entity", request1.toByteArray());
            RemoteServiceInterface2 service0 = (RemoteServiceInterface2)client
               .m();
            StatusCallbackStub helper0 = new StatusCallbackStub(callback);
            ApiMetadata metadata0 = ApiMetadataFactory.createDefaultMetadata();
            BinderBase binderProxy0 = (RemoteServiceProxy)service0;
            Parcel parcel0 = binderProxy0.obtainParcel();
            ParcelWriter2.writeBinder(parcel0, helper0);
            ParcelWriter2.writeParcelable(parcel0, arguments0);
            ParcelWriter2.writeParcelable(parcel0, metadata0);
            binderProxy0.callRemote(4, parcel0);
         }
      }
   }
}
