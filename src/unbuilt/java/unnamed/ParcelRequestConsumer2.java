/*
 * Issues one of three remote calls chosen by the kind byte, each passing the label and a status
 * callback that wraps the given completion bridge. Every branch gets the remote interface from the
 * client, writes the callback binder first and the string arguments after it, and sends the parcel
 * under a transaction code. Parcels are read back in write order, so the order of writes must not
 * change.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelRequestConsumer2 implements PairCallback {
    public String label;
    public final byte kind;

    public ParcelRequestConsumer2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Kind 0 and the default both use transaction 5 and differ only in the label prefix; kind
        // 1 uses transaction 11 with two extra strings.
        switch (this.kind) {
            case 0:
                com.google.android.gms.common.internal.a client = (PhenotypeServiceClient) obj;
                String str = this.label;
                TaskCompletionBridge taskCompletionBridge = (TaskCompletionBridge) obj2;
                // All three branches build the callback the same way, with byte 1.
                TaskStatusCallback callback = new TaskStatusCallback(taskCompletionBridge, (byte) 1);
                RemoteServiceProxy6 proxy = (RemoteServiceProxy6) ((PhenotypeServiceInterface) client.m());
                Parcel data = proxy.obtainData();
                ParcelWriter2.writeBinder(data, callback);
                data.writeString(str);
                proxy.transact(5, data);
                return;
            case 1:
                com.google.android.gms.common.internal.a client2 = (PhenotypeServiceClient) obj;
                String str2 = this.label;
                TaskCompletionBridge taskCompletionBridge2 = (TaskCompletionBridge) obj2;
                TaskStatusCallback callback2 = new TaskStatusCallback(taskCompletionBridge2, (byte) 1);
                RemoteServiceProxy6 proxy2 = (RemoteServiceProxy6) ((PhenotypeServiceInterface) client2.m());
                Parcel data2 = proxy2.obtainData();
                ParcelWriter2.writeBinder(data2, callback2);
                data2.writeString(str2);
                // Kind 1 follows the label with an empty string and then a null string.
                data2.writeString("");
                data2.writeString(null);
                proxy2.transact(11, data2);
                return;
            default:
                com.google.android.gms.common.internal.a client3 = (PhenotypeServiceClient) obj;
                String str3 = this.label;
                TaskCompletionBridge taskCompletionBridge3 = (TaskCompletionBridge) obj2;
                TaskStatusCallback callback3 = new TaskStatusCallback(taskCompletionBridge3, (byte) 1);
                RemoteServiceProxy6 proxy3 = (RemoteServiceProxy6) ((PhenotypeServiceInterface) client3.m());
                // The label gets a CURRENT:: prefix before it is written, so abc is sent as
                // CURRENT::abc.
                String prefixed = StringConcatenator.concat("CURRENT::", str3);
                Parcel data3 = proxy3.obtainData();
                ParcelWriter2.writeBinder(data3, callback3);
                data3.writeString(prefixed);
                proxy3.transact(5, data3);
                return;
        }
    }
}
