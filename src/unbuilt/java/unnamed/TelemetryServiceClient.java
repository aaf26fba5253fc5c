/*
 * Configures the base client for the notification telemetry service. The overrides return the
 * interface descriptor, the start action, a feature list and constants, and c converts the
 * service's binder into a TelemetryInterface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class TelemetryServiceClient extends com.google.android.gms.common.internal.a {
    public TelemetryServiceClient(Context context, Looper looper, int i, ClientSettings2 clientSettings2, BundleResultListener bundleResultListener, Marker marker) {
        super(context, looper, i, clientSettings2, bundleResultListener, marker);
    }

    @Override
    public final IInterface c(IBinder iBinder) {
        TelemetryInterface telemetryInterface;
        boolean z = AbstractScopedComponent.$assertionsOff;
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            telemetryInterface = null;
        } else {
            // queryLocalInterface returns the in-process implementation when one is registered for
            // this descriptor; otherwise the binder is wrapped in a proxy that uses the same
            // descriptor.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
            if (queryLocalInterface instanceof TelemetryInterface) {
                telemetryInterface = (TelemetryInterface) queryLocalInterface;
            } else {
                telemetryInterface = new TelemetryInterfaceProxy(iBinder, "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
            }
        }
        return telemetryInterface;
    }

    @Override
    public final Feature[] f() {
        return TelemetryFeatures.features;
    }

    @Override
    public final int i() {
        return 253600000;
    }

    @Override
    public final String n() {
        // Same descriptor string that c uses for the local lookup and the proxy.
        return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
    }

    @Override
    public final String o() {
        return "com.google.android.gms.common.telemetry.notification.service.START";
    }

    @Override
    public final boolean q() {
        return true;
    }
}
