/*
 * Client-side binder proxy that sends two wrapped objects in transaction 1 and turns the binder in
 * the reply into a RemoteQueryProxy for the native library loader interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.vr.dynamite.client.ObjectWrapper;

public final class NativeLibraryLoaderProxy extends RemoteProxyBase {
    public NativeLibraryLoaderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    /**
     * Writes the interface token and then both wrappers in this order, which the receiving side
     * must read in the same order. A null reply binder yields null.
     */
    public final RemoteQueryProxy createLoader(ObjectWrapper pathOrDescriptor, ObjectWrapper base) throws RemoteException {
        Parcel data1 = Parcel.obtain();
        data1.writeInterfaceToken(this.descriptor);
        ParcelUtils.writeBinder(data1, pathOrDescriptor);
        ParcelUtils.writeBinder(data1, base);
        data1 = this.transact(1, data1);
        IBinder binder = data1.readStrongBinder();
        RemoteQueryProxy loader;
        if(binder == null) {
            loader = null;
        }
        else {
            // queryLocalInterface returns an object only when the binder lives in this process and
            // is registered under this descriptor. Otherwise a new proxy is built around the
            // remote binder.
            IInterface localInterface = binder.queryLocalInterface("com.google.vr.dynamite.client.INativeLibraryLoader");
            if(localInterface instanceof RemoteQueryProxy) {
                loader = (RemoteQueryProxy) localInterface;
            }
            else {
                loader = new RemoteQueryProxy(binder, "com.google.vr.dynamite.client.INativeLibraryLoader");
            }
        }

        // The reply parcel returned by transact is recycled only after its binder has been read.
        data1.recycle();
        return loader;
    }
}
