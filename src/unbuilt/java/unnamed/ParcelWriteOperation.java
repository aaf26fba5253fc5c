/*
 * Callback that takes an API client and a completion source, and sends binder transaction 11 to
 * the client's service endpoint. The transaction carries a completion callback, the stored name,
 * payload and version, and default API metadata.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;

public final class ParcelWriteOperation implements PairCallback {
    public String name;
    public byte[] payload;
    public int version;

    @Override
    public final void accept(Object client, Object completion) {
        com.google.android.gms.common.internal.a apiClient = (ApiClientRequest) client;
        TaskCompleter callback = new TaskCompleter(((TaskCompletionBridge) completion));
        ServiceEndpoint endpoint = (ServiceEndpoint) apiClient.m();
        String name = this.name;
        byte[] payload = this.payload;
        int version = this.version;
        ApiMetadata metadata = ApiMetadataFactory.createDefaultMetadata();
        BinderBase binder = (ServiceEndpointProxy) endpoint;
        // Parcel data is read back sequentially. The write order (callback, name, payload,
        // version, metadata) is therefore the layout of transaction 11, and reordering it changes
        // what the receiver reads.
        Parcel parcel = binder.a();
        ParcelWriter2.c(parcel, callback);
        parcel.writeString(name);
        parcel.writeByteArray(payload);
        parcel.writeInt(version);
        ParcelWriter2.b(parcel, metadata);
        binder.e1(11, parcel);
    }
}
