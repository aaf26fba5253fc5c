/*
 * Play services client for the SafetyNet service. It supplies the service interface descriptor and
 * the start action, and converts a bound IBinder into a SafetyNetService. When queryLocalInterface
 * finds an instance in the same process it reuses that; otherwise it wraps the binder in a
 * SafetyNetServiceProxy with the same descriptor.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class SafetyNetClient extends com.google.android.gms.common.internal.a {
    @Override
    public final boolean A() {
        return true;
    }

    @Override
    public final IInterface c(IBinder iBinder) {
        boolean z = SafetyNetServiceStub.$assertionsOff;
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.safetynet.internal.ISafetyNetService");
        // A local implementation is returned as is, so calls skip binder transactions.
        if (queryLocalInterface instanceof SafetyNetService) {
            return (SafetyNetService) queryLocalInterface;
        }
        return new SafetyNetServiceProxy(iBinder, "com.google.android.gms.safetynet.internal.ISafetyNetService");
    }

    @Override
    public final int i() {
        return 12200000;
    }

    @Override
    public final String n() {
        return "com.google.android.gms.safetynet.internal.ISafetyNetService";
    }

    @Override
    public final String o() {
        return "com.google.android.gms.safetynet.service.START";
    }

    public SafetyNetClient(Context context, Looper looper, int i, ClientSettings2 clientSettings2, BundleResultListener connectionCallbacks, Marker onConnectionFailedListener) {
        super(context, looper, i, clientSettings2, connectionCallbacks, onConnectionFailedListener);
    }
}
