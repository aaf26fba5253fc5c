/*
 * Binder proxy whose constructor only passes the remote IBinder and descriptor up to BinderBase.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy4 extends BinderBase implements BinderInterface {

    public ServiceBinderProxy4(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
