/*
 * Wraps a binder and its interface descriptor as a ServiceInterface4 by passing both to
 * BinderBase.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy5 extends BinderBase
        implements ServiceInterface4 {

    public ServiceBinderProxy5(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

}
