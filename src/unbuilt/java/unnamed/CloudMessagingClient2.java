/*
 * Configures a client for the cloud messaging service through overrides that return a feature
 * list, a fixed int, the service descriptor string and the start action string, and converts a
 * binder into an interface object.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class CloudMessagingClient2 extends com.google.android.gms.common.internal.a {
    @Override // com.google.android.gms.common.internal.a
    public final Feature[] f() {
        return CloudMessagingFeatures.FEATURES;
    }

    @Override // com.google.android.gms.common.internal.a
    public final int i() {
        return 261200000;
    }

    @Override // com.google.android.gms.common.internal.a
    public final String n() {
        return "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService";
    }

    @Override // com.google.android.gms.common.internal.a
    public final String o() {
        return "com.google.android.gms.cloudmessaging.service.START";
    }

    public CloudMessagingClient2(Context context, Looper looper, int i, ClientSettings2 clientSettings2, BundleResultListener connectionCallbacks, Marker marker) {
        super(context, looper, i, clientSettings2, connectionCallbacks, marker);
    }

    @Override // com.google.android.gms.common.internal.a
    public final IInterface c(IBinder iBinder) {
        boolean z = BinderStub.$assertionsOff;
        if (iBinder == null) {
            return null;
        }
        // Inside the same process queryLocalInterface returns the service's own object, which is
        // used directly if it is a ComponentInterface; otherwise calls go through a
        // ServiceBinderProxy built with the descriptor that n() also returns.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
        if (queryLocalInterface instanceof ComponentInterface) {
            return (ComponentInterface) queryLocalInterface;
        }
        return new ServiceBinderProxy(iBinder, "com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
    }
}
