/*
 * Client-side Binder proxy that turns each IChildProcessHost call into a transaction on the
 * wrapped binder. Every call writes the same interface token, then its arguments, then transacts
 * with a code specific to that method. All calls except getServiceName are one-way: they return
 * without waiting and get no reply or remote exception. Each obtained Parcel is recycled in a
 * finally block, even when transact throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import org.chromium.base.library_loader.IRelroLibInfo;
import org.chromium.base.process_launcher.IChildProcessArgs;

public final class ChildProcessServiceProxy implements IChildProcessHost {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void launch(IChildProcessArgs iChildProcessArgs, IProcessBinder iProcessBinder, List list) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // The receiving side checks this token, so it must match the descriptor the service
            // enforces.
            obtain.writeInterfaceToken("org.chromium.base.process_launcher.IChildProcessService");
            // A nullable parcelable is written as a presence int, 1 or 0, followed by its contents
            // only when present. The receiver must read the fields in this same order.
            if (iChildProcessArgs != null) {
                obtain.writeInt(1);
                iChildProcessArgs.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            obtain.writeStrongInterface(iProcessBinder);
            obtain.writeBinderList(list);
            // Flag 1 is FLAG_ONEWAY, so no reply parcel is passed and the call returns before the
            // service handles it.
            this.binder.transact(3, obtain, (Parcel) null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public final String getServiceName() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("org.chromium.base.process_launcher.IChildProcessService");
            this.binder.transact(2, obtain, obtain2, 0);
            // readException rethrows any exception the service wrote into the reply, before the
            // string is read.
            obtain2.readException();
            return obtain2.readString();
        } finally {
            // Both parcels are released only after the return value has been read from the reply.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final void release() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("org.chromium.base.process_launcher.IChildProcessService");
            this.binder.transact(4, obtain, (Parcel) null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public final void sendRelroInfo(IRelroLibInfo iRelroLibInfo) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("org.chromium.base.process_launcher.IChildProcessService");
            if (iRelroLibInfo != null) {
                obtain.writeInt(1);
                iRelroLibInfo.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            this.binder.transact(7, obtain, (Parcel) null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public final void stop() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("org.chromium.base.process_launcher.IChildProcessService");
            this.binder.transact(5, obtain, (Parcel) null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public final void unbind() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("org.chromium.base.process_launcher.IChildProcessService");
            this.binder.transact(6, obtain, (Parcel) null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
