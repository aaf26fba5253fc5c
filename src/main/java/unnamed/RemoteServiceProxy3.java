/*
 * Wraps a remote IBinder and its interface descriptor as a RemoteServiceInterface3 through
 * BinderBase, adding no behavior of its own.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy3 extends BinderBase implements RemoteServiceInterface3 {
    public RemoteServiceProxy3(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
