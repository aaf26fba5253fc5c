/*
 * Callback that performs a binder call on a client with a given code.
 */
package unnamed;

import android.os.RemoteException;

public interface RemoteCall {
    void dispatch(RemoteBinderClient client, int code) throws RemoteException;
}
