/*
 * Sends the stored string array to the client's remote service as a binder transaction. The parcel
 * carries a result listener bound to the completion, then the strings, then default ApiMetadata.
 * kind selects the variant: 0 sends code 5 with a listener built with byte 0, and any other kind
 * sends code 7 with a listener built with byte 1.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;

public final class StringArrayWriter implements PairCallback {
    public ServiceHelper helper;
    public String[] names;
    public final byte kind;

    public StringArrayWriter(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void accept(Object clientObject, Object completionObject) {
        String[] values = this.names;
        byte mode = this.kind;
        CastServiceClient client = (CastServiceClient)clientObject;
        TaskCompletionBridge completion = (TaskCompletionBridge)completionObject;
        if(mode != 0) {
            ResultListenerStub listener = new ResultListenerStub(completion, (byte)1);
            ClientService service = (ClientService)client.m();
            ApiMetadata metadata = ApiMetadataFactory.createDefaultMetadata();
            // The service returned by client.m() must be a ClientServiceProxy, or this cast throws
            // ClassCastException.
            BaseProxy proxy = (ClientServiceProxy)service;
            Parcel parcel = proxy.obtainParcel();
            // Parcel data is read back in the order it was written, so the listener, strings and
            // metadata must stay in this sequence.
            ParcelWriter2.writeStrongInterface(parcel, listener);
            parcel.writeStringArray(values);
            ParcelWriter2.writeParcelable(parcel, metadata);
            proxy.transact(7, parcel);
        }
        else {
            ResultListenerStub listener = new ResultListenerStub(completion, (byte)0);
            ClientService service = (ClientService)client.m();
            ApiMetadata metadata = ApiMetadataFactory.createDefaultMetadata();
            BaseProxy proxy = (ClientServiceProxy)service;
            Parcel parcel = proxy.obtainParcel();
            ParcelWriter2.writeStrongInterface(parcel, listener);
            parcel.writeStringArray(values);
            ParcelWriter2.writeParcelable(parcel, metadata);
            proxy.transact(5, parcel);
        }
    }
}
