/*
 * Binder client that passes the remote IBinder and its interface descriptor straight to
 * BinderBase.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderClient
extends BinderBase
implements RemoteInterface {
    public ServiceBinderClient(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
