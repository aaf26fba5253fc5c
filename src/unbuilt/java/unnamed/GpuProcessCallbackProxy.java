/*
 * Client-side Binder proxy for the IGpuProcessCallback interface: each method writes the interface
 * token and its arguments into a Parcel and transacts on remote. getSurfaceWrapper uses code 1 and
 * waits for a reply; sendInputTransferToken uses code 2 one-way with no reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.chromium.content.common.InputTransferTokenWrapper;
import org.chromium.content.common.SurfaceWrapper;

public final class GpuProcessCallbackProxy implements GpuProcessCallback {
    public IBinder remote;

    @Override
    public final SurfaceWrapper getSurfaceWrapper(final int scaleDownFactor) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        final Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("org.chromium.content.common.IGpuProcessCallback");
            int n = 0;
            obtain.writeInt(scaleDownFactor);
            this.remote.transact(1, obtain, obtain2, 0);
            // Rethrows an exception reported by the remote side before any reply data is read.
            obtain2.readException();
            // A nonzero int marks that a SurfaceWrapper follows in the reply; zero yields null.
            if (obtain2.readInt() != 0) {
                n = 1;
            }
            SurfaceWrapper fromParcel;
            if (n != 0) {
                fromParcel = SurfaceWrapper.CREATOR.createFromParcel(obtain2);
            }
            else {
                fromParcel = null;
            }
            return fromParcel;
        }
        finally {
            // Recycling in finally returns both parcels to the pool even when transact or reading
            // throws.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final void sendInputTransferToken(final int n, final InputTransferTokenWrapper inputTransferTokenWrapper) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("org.chromium.content.common.IGpuProcessCallback");
            obtain.writeInt(n);
            // A 1 is written before the wrapper as its present-value marker, so
            // inputTransferTokenWrapper must not be null.
            obtain.writeInt(1);
            inputTransferTokenWrapper.writeToParcel(obtain, 0);
            this.remote.transact(2, obtain, null, 1);
        }
        finally {
            obtain.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
