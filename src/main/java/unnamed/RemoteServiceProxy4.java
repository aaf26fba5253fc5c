/*
 * Binds a remote IBinder and its interface descriptor through BinderBase as a RemoteServiceApi.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy4 extends BinderBase implements RemoteServiceApi {
    public RemoteServiceProxy4(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
