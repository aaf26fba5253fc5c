/*
 * Sends a binder request for a service client. It wraps the task completion in a listener stub,
 * writes a null string followed by that listener's binder into a fresh parcel, and issues
 * transaction code 2 on the client's proxy.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelRequestConsumer implements PairCallback {
    public ContextualPanel panel;

    @Override
    public final void accept(Object obj, Object obj2) {
        com.google.android.gms.common.internal.a client = (ServiceClient2) obj;
        TaskCompletionBridge completion = (TaskCompletionBridge) obj2;
        ClientProxy clientProxy = (ClientProxy) client.m();
        CompletionListenerStub listener = new CompletionListenerStub(completion);
        BinderProxyBase proxy = (ClientInterface) clientProxy;
        Parcel parcel = proxy.obtainData();
        parcel.writeString(null);
        ParcelCompat.writeStrongBinder(parcel, listener);
        proxy.transact(2, parcel);
    }
}
