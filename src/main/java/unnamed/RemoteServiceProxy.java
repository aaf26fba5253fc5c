/*
 * Wraps a binder with its descriptor by handing both to BinderBase and adds no behaviour.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends BinderBase implements ContainerInterface {
    public RemoteServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
