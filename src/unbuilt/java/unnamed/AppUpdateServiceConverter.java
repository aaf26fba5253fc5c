/*
 * Turns an IBinder into an AppUpdateService. A null binder stays null, and a binder whose local
 * interface already has that type is returned as is. Any other binder is wrapped in a BinderProxy
 * under the same interface descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AppUpdateServiceConverter implements BinderConverter {
    @Override
    public final Object convert(IBinder binder) {
        boolean assertionsOff = BaseEventNode.$assertionsOff;
        AppUpdateService service;
        if (binder == null) {
            service = null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            if (iface instanceof AppUpdateService) {
                service = (AppUpdateService) iface;
            } else {
                BinderProxy proxy = new BinderProxy(binder, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
                service = proxy;
            }
        }
        return service;
    }
}
