/*
 * Wraps a remote IBinder and its interface descriptor, passing both unchanged to BinderBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy2 extends BinderBase implements ServiceInterface2 {
    public RemoteServiceProxy2(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
