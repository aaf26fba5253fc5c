/*
 * Binder proxy that only passes its binder and interface descriptor on to BinderBase.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy2 extends BinderBase implements ServiceProxyInterface {
    public ServiceProxy2(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
