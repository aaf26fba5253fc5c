/*
 * Binder proxy for the remote service interface that passes the binder and descriptor to
 * BinderBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteInterfaceProxy extends BinderBase implements RemoteServiceInterface {
    public RemoteInterfaceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
