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
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.google.android.finsky.installapi.IPlayInstallService");
            obtain.writeString(str);
            obtain.writeString(str2);
            obtain.writeInt(1);
            bundle.writeToParcel(obtain, 0);
            this.remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
            Bundle bundle2 = null;
            if (obtain2.readInt() != 0) {
                bundle2 = Bundle.CREATOR.createFromParcel(obtain2);
            }
            return bundle2;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
