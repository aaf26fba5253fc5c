/*
 * Client for the cast service. It turns the binder it receives into a CastServiceInterface,
 * reports CastFeatures.API_FEATURES from f and answers true from A. The constructor passes every
 * argument straight to the superclass.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class CastServiceClient extends com.google.android.gms.common.internal.a
{
    @Override
    public final IInterface c(final IBinder binder) {
        CastServiceInterface service;
        if (binder == null) {
            service = null;
        }
        else {
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.cast.internal.ICastService");
            if (queryLocalInterface instanceof CastServiceInterface) {
                service = (CastServiceInterface)queryLocalInterface;
            }
            else {
                service = new CastServiceProxy(binder, "com.google.android.gms.cast.internal.ICastService");
            }
        }
        return (IInterface)service;
    }
    
    @Override
    public final Feature[] f() {
        return CastFeatures.API_FEATURES;
    }
    
    @Override
    public final boolean A() {
        return true;
    }
    
    public CastServiceClient(final Context context, final Looper looper, final int n, final ClientSettings2 clientSettings2, final BundleResultListener bundleResultListener, final Marker marker) {
        super(context, looper, n, clientSettings2, bundleResultListener, marker);
    }
}
