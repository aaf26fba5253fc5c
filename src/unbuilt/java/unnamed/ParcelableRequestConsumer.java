/*
 * Sends one request over a binder for a client and a completion handle. accept wraps the
 * completion in a callback stub, writes the stub, requestTag and a default ApiMetadata into a
 * parcel, and transacts it with a code chosen by operation. The five branches differ only in stub
 * type, the stub's flag byte, the transaction code and, for operation 2, one extra int. requestTag
 * must be set before accept runs, since it is read then.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;

public final class ParcelableRequestConsumer implements PairCallback {
    /**
     * Read at accept time and written as the parcel's second field.
     */
    public String requestTag;
    /**
     * Fixed at construction; values 0 to 3 have their own branch and any other value takes the
     * default branch.
     */
    public final byte operation;

    public ParcelableRequestConsumer(byte operation) {
        super();
        this.operation = operation;
    }

    @Override
    public final void accept(Object t, Object u) {
        switch (this.operation) {
            case 0: {
                com.google.android.gms.common.internal.a client = (RemoteKeyClient) t;
                mjs completion = (mjs) u;
                ByteArrayCallbackStub callback = new ByteArrayCallbackStub(completion, (byte) 0);
                ServiceClient service = (ServiceClient) client.m();
                String requestTag = this.requestTag;
                ApiMetadata metadata = ApiMetadataFactory.createDefaultMetadata();
                BinderBase binder = (ServiceEndpoint) service;
                // Write order must match what the receiving side reads: callback binder,
                // requestTag, then metadata; reordering or dropping a field shifts every later
                // read.
                Parcel parcel = binder.obtainParcel();
                ParcelWriter2.writeBinder(parcel, callback);
                parcel.writeString(requestTag);
                ParcelWriter2.writeParcelable(parcel, metadata);
                // Operations 0 and 1 share a stub class and layout, differing only in the stub
                // flag, 0 or 1, and in the code, 10 or 19.
                binder.transact(10, parcel);
                break;
            }
            case 1: {
                com.google.android.gms.common.internal.a client = (RemoteKeyClient) t;
                mjs completion = (mjs) u;
                ByteArrayCallbackStub callback = new ByteArrayCallbackStub(completion, (byte) 1);
                ServiceClient service = (ServiceClient) client.m();
                String requestTag = this.requestTag;
                ApiMetadata metadata = ApiMetadataFactory.createDefaultMetadata();
                BinderBase binder = (ServiceEndpoint) service;
                Parcel parcel = binder.obtainParcel();
                ParcelWriter2.writeBinder(parcel, callback);
                parcel.writeString(requestTag);
                ParcelWriter2.writeParcelable(parcel, metadata);
                binder.transact(19, parcel);
                break;
            }
            case 2: {
                com.google.android.gms.common.internal.a client = (RemoteKeyClient) t;
                mjs completion = (mjs) u;
                KeyRetrievalCallbackStub callback = new KeyRetrievalCallbackStub(completion, (byte) 0);
                ServiceClient service = (ServiceClient) client.m();
                String requestTag = this.requestTag;
                ApiMetadata metadata = ApiMetadataFactory.createDefaultMetadata();
                BinderBase binder = (ServiceEndpoint) service;
                Parcel parcel = binder.obtainParcel();
                ParcelWriter2.writeBinder(parcel, callback);
                parcel.writeString(requestTag);
                // This branch alone puts an int, 2, between requestTag and metadata.
                parcel.writeInt(2);
                ParcelWriter2.writeParcelable(parcel, metadata);
                binder.transact(12, parcel);
                break;
            }
            case 3: {
                com.google.android.gms.common.internal.a client = (RemoteKeyClient) t;
                mjs completion = (mjs) u;
                // The only branch whose stub takes no flag byte.
                SharedKeyCallbackStub callback = new SharedKeyCallbackStub(completion);
                ServiceClient service = (ServiceClient) client.m();
                String requestTag = this.requestTag;
                ApiMetadata metadata = ApiMetadataFactory.createDefaultMetadata();
                BinderBase binder = (ServiceEndpoint) service;
                Parcel parcel = binder.obtainParcel();
                ParcelWriter2.writeBinder(parcel, callback);
                parcel.writeString(requestTag);
                ParcelWriter2.writeParcelable(parcel, metadata);
                binder.transact(5, parcel);
                break;
            }
            default: {
                // Reached for any operation outside 0 to 3, for example 4 or -1; like case 2 it
                // uses KeyRetrievalCallbackStub, here with flag 1, and code 4.
                com.google.android.gms.common.internal.a client = (RemoteKeyClient) t;
                mjs completion = (mjs) u;
                KeyRetrievalCallbackStub callback = new KeyRetrievalCallbackStub(completion, (byte) 1);
                ServiceClient service = (ServiceClient) client.m();
                String requestTag = this.requestTag;
                ApiMetadata metadata = ApiMetadataFactory.createDefaultMetadata();
                BinderBase binder = (ServiceEndpoint) service;
                Parcel parcel = binder.obtainParcel();
                ParcelWriter2.writeBinder(parcel, callback);
                parcel.writeString(requestTag);
                ParcelWriter2.writeParcelable(parcel, metadata);
                binder.transact(4, parcel);
            }
        }
    }
}
