/*
 * Sends one-way Binder calls on the remote object under a fixed interface token: code 1 carries a
 * Bundle and code 2 carries no arguments.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PaymentDetailsCallbackProxy implements RemoteInterface2 {
    public IBinder remote;

    public final void notifyDone() throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("org.chromium.components.payments.IPaymentDetailsUpdateServiceCallback");
            // With FLAG_ONEWAY and a null reply parcel the call returns without waiting for the
            // remote side; the finally block recycles the parcel even if transact throws.
            this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void notifyUpdate(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("org.chromium.components.payments.IPaymentDetailsUpdateServiceCallback");
            // The 1 marks a present bundle ahead of its contents, so bundle must be non-null; a
            // null one throws on the next line.
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
