/*
 * Relays route callbacks to a cast session manager after a thread check. Two callbacks pass the
 * route's extras bundle straight to the manager; the third reads a cast device out of the bundle
 * and asks the manager to set it up when no entry is stored for the device's U key.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.cast.CastDevice;

public final class CastSessionListener2 extends CastListenerBase {
    public CastSessionManager sessionManager;

    @Override
    public final void a(RouteController router, RouteItem route) {
        ThreadAssert.b();
        Bundle bundle = route.s;
        this.sessionManager.a(bundle);
    }

    @Override
    public final void b(RouteController router, RouteItem route) {
        ThreadAssert.b();
        Bundle bundle = route.s;
        this.sessionManager.a(bundle);
    }

    @Override
    public final void e(RouteController router, RouteItem route) {
        CastSessionManager manager = this.sessionManager;
        ThreadAssert.b();
        Bundle bundle = route.s;
        // A route without extras, or whose extras yield no device, is ignored.
        if (bundle != null) {
            CastDevice device = CastDevice.k4(bundle);
            if (device != null) {
                bundle.getString("com.google.android.gms.cast.EXTRA_RUNNING_RECEIVER_APP_ID");
                if (manager.f.get(device.U) == null) {
                    manager.c(device);
                } else {
                    Failures.throwClassCast();
                }
            }
        }
    }
}
