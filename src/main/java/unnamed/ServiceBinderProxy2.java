package unnamed;

import android.os.IBinder;

/**
 * @class ServiceBinderProxy2
 * @brief Binder-based proxy for a remote service interface.
 */
public final class ServiceBinderProxy2 extends BinderBase implements RemoteServiceApi {
    public ServiceBinderProxy2(IBinder remote, String descriptor) {
        // Hands the binder and descriptor to the base class. It adds no calls of its own.
        super(remote, descriptor);
    }
}
