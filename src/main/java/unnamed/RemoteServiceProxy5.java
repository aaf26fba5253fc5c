/*
 * Binder proxy whose only callback forwards completion to the remote side.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class RemoteServiceProxy5 extends BinderBase implements RegistrationCallback {
    public RemoteServiceProxy5(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    @Override
    public final void onCompleted() throws RemoteException {
        // Sends transaction code 2 with the data parcel from obtainData and no added arguments.
        transactOneway(2, obtainData());
    }
}
