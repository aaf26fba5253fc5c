/*
 * Client-side binder stub that packs a session callback and a Bundle into a one-way transaction
 * for a remote media session service, recycling the parcel whether or not the call throws.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediaSessionServiceProxy implements SessionServiceInterface {
    public IBinder binder;

    public void sendExtras(CustomTabCallback mediaSession, Bundle extras) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("androidx.media3.session.IMediaSessionService");
            parcel.writeStrongInterface(mediaSession);
            // The 1 marks the Bundle as present before its contents, so extras must not be null,
            // or writeToParcel throws NullPointerException.
            parcel.writeInt(1);
            extras.writeToParcel(parcel, 0);
            // Flag 1 is FLAG_ONEWAY, so no reply parcel is passed and the call returns without
            // waiting for the service.
            this.binder.transact(3001, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
