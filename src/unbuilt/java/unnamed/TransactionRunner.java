/*
 * Runs one binder transaction against a connected service client, sending the stored parcel under
 * the stored op code.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class TransactionRunner implements PairCallback {
    public byte mOpCode;
    public TransactionCallback mCallback;
    public Parcel mData;

    @Override
    public final void accept(Object obj, Object obj2) {
        ServiceClient client = (ServiceClient) obj;
        TransactionCallback callback = this.mCallback;
        byte b = this.mOpCode;
        Parcel parcel = this.mData;
        com.google.android.gms.common.internal.a baseClient = (com.google.android.gms.common.internal.a) client;
        // The callback is bound to the completion bridge before the call, so it is in place
        // whatever the transaction does.
        callback.attach((TaskCompletionBridge) obj2);
        Parcel reply = Parcel.obtain();
        try {
            ((BinderWrapper4) baseClient.m()).mRemote.transact(b, parcel, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            // Both parcels are recycled even on failure, so mData cannot be reused after accept
            // returns.
            parcel.recycle();
            reply.recycle();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
