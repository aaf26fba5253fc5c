/*
 * Two-argument callback that sends one of two binder transactions to a remote service, chosen by
 * the kind byte set at construction. Each path wraps the second argument in a
 * CompletionCallbackStub, writes that stub into a fresh parcel and transacts on the service
 * interface taken from the first argument.
 */
package unnamed;

import android.os.Parcel;

public final class ApiCallConsumer implements PairCallback {
    public Object message;
    public final byte kind;

    public ApiCallConsumer(byte b) {
        this.kind = b;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Any nonzero kind takes this path: a callback-only call with transaction code 27 that
        // never reads message.
        if (this.kind != (byte) 0) {
            com.google.android.gms.common.internal.a client = (PhenotypeServiceClient) obj;
            CompletionCallbackStub completionCallbackStub = new CompletionCallbackStub((TaskCompletionBridge) obj2, (byte) 0);
            PhenotypeServiceInterface phenotypeServiceInterface = (PhenotypeServiceInterface) client.m();
            BinderBase remoteServiceProxy = (RemoteServiceProxy6) phenotypeServiceInterface;
            Parcel obtainParcel = remoteServiceProxy.obtainParcel();
            ParcelWriter2.writeCallback(obtainParcel, completionCallbackStub);
            remoteServiceProxy.transact(27, obtainParcel);
            return;
        }
        ProtoLiteMessage protoMessage = (ProtoMessage) this.message;
        com.google.android.gms.common.internal.a client2 = (PhenotypeServiceClient) obj;
        CompletionCallbackStub completionCallbackStub2 = new CompletionCallbackStub((TaskCompletionBridge) obj2, (byte) 1);
        PhenotypeServiceInterface phenotypeServiceInterface2 = (PhenotypeServiceInterface) client2.m();
        byte[] toByteArray = protoMessage.toByteArray();
        BinderBase remoteServiceProxy2 = (RemoteServiceProxy6) phenotypeServiceInterface2;
        Parcel obtainParcel2 = remoteServiceProxy2.obtainParcel();
        ParcelWriter2.writeCallback(obtainParcel2, completionCallbackStub2);
        // The payload is written after the callback, so the receiving side must read them in this
        // same order.
        obtainParcel2.writeByteArray(toByteArray);
        remoteServiceProxy2.transact(31, obtainParcel2);
    }
}
