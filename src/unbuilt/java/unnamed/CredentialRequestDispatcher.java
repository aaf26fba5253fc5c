/*
 * Sends one identity-credential call to a bound service, chosen by kind at construction: 0 creates
 * a credential, 1 gets one, and any other value signals credential state. accept receives the API
 * client and a TaskCompletionBridge, wraps the bridge in an IdentityCredentialsCallbackStub tagged
 * with the same kind, and obtains the service proxy through client.m(). It writes the callback
 * binder, the request and fresh default ApiMetadata into a parcel in that order, then transacts it
 * with the code for that call.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.identitycredentials.CreateCredentialRequest;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.identitycredentials.SignalCredentialStateRequest;

/* Sends identity credential requests to the bound service, each with its own transaction code. */
public final class CredentialRequestDispatcher implements PairCallback {
    /**
     * Must hold the request type matching kind before accept runs, or the cast in accept throws
     * ClassCastException.
     */
    public AbstractSafeParcelable request;
    public final byte kind;

    public CredentialRequestDispatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CreateCredentialRequest createCredentialRequest = (CreateCredentialRequest) this.request;
                com.google.android.gms.common.internal.a client = (ApiClient) obj;
                TaskCompletionBridge completion = (TaskCompletionBridge) obj2;
                // The stub gets the same kind byte as this dispatcher.
                IdentityCredentialsCallbackStub callback = new IdentityCredentialsCallbackStub(completion, (byte) 0);
                ContainerInterface service = (ContainerInterface) client.m();
                ApiMetadata defaultMetadata = ApiMetadataFactory.createDefaultMetadata();
                BinderProxyBase proxy = (IdentityCredentialsServiceProxy) service;
                // The three writes go in the fixed order callback, request, metadata, the same in
                // every branch; only the transaction code differs.
                Parcel parcel = proxy.obtainParcel();
                ParcelCodec.writeBinder(parcel, callback);
                ParcelCodec.writeParcelable(parcel, createCredentialRequest);
                ParcelCodec.writeParcelable(parcel, defaultMetadata);
                // Create requests use transaction code 6.
                proxy.transact(6, parcel);
                return;
            case 1:
                GetCredentialRequest getCredentialRequest = (GetCredentialRequest) this.request;
                com.google.android.gms.common.internal.a client2 = (ApiClient) obj;
                IdentityCredentialsCallbackStub callback2 = new IdentityCredentialsCallbackStub((TaskCompletionBridge) obj2, (byte) 1);
                ContainerInterface service2 = (ContainerInterface) client2.m();
                ApiMetadata defaultMetadata2 = ApiMetadataFactory.createDefaultMetadata();
                BinderProxyBase proxy2 = (IdentityCredentialsServiceProxy) service2;
                Parcel parcel2 = proxy2.obtainParcel();
                ParcelCodec.writeBinder(parcel2, callback2);
                ParcelCodec.writeParcelable(parcel2, getCredentialRequest);
                ParcelCodec.writeParcelable(parcel2, defaultMetadata2);
                // Get requests use transaction code 1.
                proxy2.transact(1, parcel2);
                return;
            default:
                SignalCredentialStateRequest signalCredentialStateRequest = (SignalCredentialStateRequest) this.request;
                com.google.android.gms.common.internal.a client3 = (ApiClient) obj;
                IdentityCredentialsCallbackStub callback3 = new IdentityCredentialsCallbackStub((TaskCompletionBridge) obj2, (byte) 2);
                ContainerInterface service3 = (ContainerInterface) client3.m();
                ApiMetadata defaultMetadata3 = ApiMetadataFactory.createDefaultMetadata();
                BinderProxyBase proxy3 = (IdentityCredentialsServiceProxy) service3;
                Parcel parcel3 = proxy3.obtainParcel();
                ParcelCodec.writeBinder(parcel3, callback3);
                ParcelCodec.writeParcelable(parcel3, signalCredentialStateRequest);
                ParcelCodec.writeParcelable(parcel3, defaultMetadata3);
                // Signal-state requests, and any kind other than 0 or 1, use transaction code 10.
                proxy3.transact(10, parcel3);
                return;
        }
    }
}
