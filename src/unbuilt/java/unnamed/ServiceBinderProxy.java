/*
 * Wraps an IBinder and an interface name by passing both to the base proxy constructor, adding no
 * behavior.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BinderProxyBase implements ComponentInterface {
    public ServiceBinderProxy(IBinder binder, String interfaceName) {
        super(binder, interfaceName);
    }
}
