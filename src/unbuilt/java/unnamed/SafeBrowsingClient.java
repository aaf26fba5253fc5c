/*
 * Client for the Google Play services Safe Browsing service. o and n return its start action and
 * interface descriptor, and c turns the bound binder into an interface. f returns
 * SafeBrowsingFeatures.FEATURES, and g returns executor or, when that is null, the base class's H.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import java.util.concurrent.Executor;

public final class SafeBrowsingClient
        extends com.google.android.gms.common.internal.a {
    public Executor executor;

    /**
     * All arguments pass straight to the base class constructor.
     */
    public SafeBrowsingClient(Context context, Looper looper, int flags,
                              ClientSettings2 settings,
                              BundleResultListener connectionListener,
                              Marker failedListener) {
        super(context, looper, flags, settings, connectionListener, failedListener);
    }

    @Override
    public final String o() {
        return "com.google.android.gms.safebrowsing.SafeBrowsingService.START";
    }

    @Override
    public final String n() {
        return "com.google.android.gms.safebrowsing.internal.ISafeBrowsingService";
    }

    @Override
    public final boolean A() {
        return true;
    }

    @Override
    public final boolean q() {
        return true;
    }

    @Override
    public final IInterface c(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface finds an implementation only when the service runs in the same
        // process; otherwise calls go through a SafeBrowsingServiceProxy over the binder. A null
        // binder yields null.
        IInterface local = binder.queryLocalInterface(
                "com.google.android.gms.safebrowsing.internal.ISafeBrowsingService");
        return local instanceof SafeBrowsingServiceInterface
                ? (SafeBrowsingServiceInterface) local
                : new SafeBrowsingServiceProxy(binder,
                        "com.google.android.gms.safebrowsing.internal.ISafeBrowsingService");
    }

    @Override
    public final int i() {
        return 17895000;
    }

    @Override
    public final Feature[] f() {
        return SafeBrowsingFeatures.FEATURES;
    }

    @Override
    public final Executor g() {
        return this.executor == null ? com.google.android.gms.common.internal.a.H : this.executor;
    }
}
