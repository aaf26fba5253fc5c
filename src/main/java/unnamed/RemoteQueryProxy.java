/*
 * Client-side Binder proxy for two queries that each send one string and get back one number. Each
 * method writes descriptor as the interface token and then the string, and passes the request to
 * transact with code 1 for the long query or code 2 for the int query.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteQueryProxy extends BinderBase {
    public final long queryLong(String first) throws RemoteException {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        request.writeString(first);
        Parcel reply = transact(1, request);
        long value = reply.readLong();
        // The value is read before recycling because a recycled Parcel must not be read again.
        reply.recycle();
        return value;
    }

    public final int queryInt(String first) throws RemoteException {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        request.writeString(first);
        Parcel reply = transact(2, request);
        int value = reply.readInt();
        reply.recycle();
        return value;
    }

    public RemoteQueryProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
