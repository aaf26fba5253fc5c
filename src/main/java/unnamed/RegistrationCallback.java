/*
 * Binder interface with one callback, onCompleted, which may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RegistrationCallback
extends IInterface {
    public void onCompleted() throws RemoteException;
}
