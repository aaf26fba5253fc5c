/*
 * Builds a binder call from a SigningRequest. The service from client.m() is cast to its proxy.
 * The parcel then gets the callback binder, the first payload bytes, the second payload bytes and
 * the default ApiMetadata, in that order.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;

// Sends the request's two payloads with a result callback to the remote service as transaction 9.
public final class SignedRequestConsumer implements PairCallback {
    public SigningRequest request;

    @Override
    public final void accept(Object obj, Object obj1) {
        SigningRequest request = this.request;
        com.google.android.gms.common.internal.a client = (RemoteSigningClient) obj;
        TaskResultSink resultSink = (TaskResultSink) obj1;
        RemoteSigningService service = (RemoteSigningService) client.m();
        // The callback wraps the result sink, so a result sent back through this binder reaches
        // the task.
        ResultCallbackStub callback = new ResultCallbackStub(resultSink);
        byte[] firstBytes = request.firstPayload.toByteArray();
        byte[] secondBytes = request.secondPayload.toByteArray();
        ApiMetadata metadata = ApiMetadataFactory.createDefaultMetadata();
        BinderBase binder = (RemoteSigningServiceProxy) service;
        Parcel data = binder.obtainData();
        // Parcel fields are read back in write order, so the receiving side must read the callback
        // first, then both byte arrays, then the metadata.
        ParcelWriter2.writeBinder(data, callback);
        data.writeByteArray(firstBytes);
        data.writeByteArray(secondBytes);
        ParcelWriter2.writeParcelable(data, metadata);
        binder.transact(9, data);
    }
}
