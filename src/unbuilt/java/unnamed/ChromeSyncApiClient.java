/*
 * Client for the Chrome sync service in Google Play services. It supplies the service descriptor,
 * the start action, the feature list and fixed values to the base client. It also turns a raw
 * binder into a typed interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class ChromeSyncApiClient extends com.google.android.gms.common.internal.a {
    public ChromeSyncApiClient(Context context, Looper looper, int i, ClientSettings2 clientSettings2, BundleResultListener bundleResultListener, Marker marker) {
        super(context, looper, i, clientSettings2, bundleResultListener, marker);
    }

    @Override
    public final IInterface c(IBinder iBinder) {
        RemoteServiceInterface2 remoteServiceInterface2;
        // A null binder yields null and no proxy is built.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.chromesync.firstparty.internal.IChromeSyncApiService");
        // In the same process the binder already gives the local implementation, so it is used
        // directly; otherwise calls go through a proxy.
        if (queryLocalInterface instanceof RemoteServiceInterface2) {
            remoteServiceInterface2 = (RemoteServiceInterface2) queryLocalInterface;
        } else {
            remoteServiceInterface2 = new ChromeSyncServiceProxy(iBinder, "com.google.android.gms.chromesync.firstparty.internal.IChromeSyncApiService");
        }
        return remoteServiceInterface2;
    }

    @Override
    public final Feature[] f() {
        // Advertises the shared password feature array.
        return PasswordFeatures.ALL_FEATURES;
    }

    @Override
    public final int i() {
        return 211700000;
    }

    @Override
    public final String n() {
        return "com.google.android.gms.chromesync.firstparty.internal.IChromeSyncApiService";
    }

    @Override
    public final String o() {
        return "com.google.android.gms.chromesync.service.firstparty.START";
    }

    @Override
    public final boolean w() {
        return true;
    }

    @Override
    public final boolean A() {
        return true;
    }
}
