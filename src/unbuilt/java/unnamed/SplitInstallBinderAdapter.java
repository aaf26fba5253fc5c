/*
 * Turns a service IBinder into an e5d handle for the split install service interface, returning
 * null for a null binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class SplitInstallBinderAdapter implements imo {
    @Override
    public final Object a(IBinder iBinder) {
        e5d proxy;
        // Reads the stub's static state before binding.
        if (d5d.$assertionsOff) {
        }
        if (iBinder == null) {
            proxy = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.splitinstall.protocol.ISplitInstallService");
            // In-process binders return their local e5d object directly; any other binder is
            // wrapped in a c5d proxy with the same descriptor string.
            if (queryLocalInterface instanceof e5d) {
                proxy = (e5d) queryLocalInterface;
            } else {
                proxy = new c5d(iBinder, "com.google.android.play.core.splitinstall.protocol.ISplitInstallService");
            }
        }
        return proxy;
    }
}
