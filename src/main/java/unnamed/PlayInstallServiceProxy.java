/*
 * Client-side binder proxy that writes an install request into a parcel, sends it to the remote
 * service as transaction 1 and reads back an optional Bundle reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PlayInstallServiceProxy implements IPlayInstallService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Bundle sendInstallRequest(String str, String str2, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.finsky.installapi.IPlayInstallService");
            data.writeString(str);
            data.writeString(str2);
            // The 1 marks that bundle contents follow; a null bundle fails on the next line with
            // NullPointerException.
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            this.remote.transact(1, data, reply, 0);
            // Rethrows any exception the remote side wrote, before the result is read.
            reply.readException();
            Bundle result = null;
            // A zero marker means the service returned no bundle, so the method returns null.
            if (reply.readInt() != 0) {
                result = Bundle.CREATOR.createFromParcel(reply);
            }
            return result;
        } finally {
            // Runs even when transact or readException throws, so both parcels from Parcel.obtain
            // are returned to the pool.
            reply.recycle();
            data.recycle();
        }
    }
}
