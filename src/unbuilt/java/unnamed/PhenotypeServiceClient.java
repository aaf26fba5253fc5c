/*
 * Binds to a phenotype service over a binder. c turns the binder into a service interface. It uses
 * the local object when it is in the same process and already a PhenotypeServiceInterface;
 * otherwise it wraps the binder in a RemoteServiceProxy6 under the same descriptor that n returns.
 * i, f and o return fixed values: an integer, the FeatureConstants feature array and the action
 * string. The constructor passes all of its arguments to the superclass unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class PhenotypeServiceClient extends com.google.android.gms.common.internal.a {
    @Override // com.google.android.gms.common.internal.a
    public final IInterface c(IBinder iBinder) {
        boolean z = AssertionSettings.$assertionsOff;
        // A null binder gives a null interface rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        return localInterface instanceof PhenotypeServiceInterface ? (PhenotypeServiceInterface) localInterface : new RemoteServiceProxy6(iBinder, "com.google.android.gms.phenotype.internal.IPhenotypeService");
    }

    @Override // com.google.android.gms.common.internal.a
    public final int i() {
        return 9410000;
    }

    @Override // com.google.android.gms.common.internal.a
    public final Feature[] f() {
        return FeatureConstants.FEATURES;
    }

    @Override // com.google.android.gms.common.internal.a
    public final String n() {
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override // com.google.android.gms.common.internal.a
    public final String o() {
        return "com.google.android.gms.phenotype.service.START";
    }

    public PhenotypeServiceClient(Context context, Looper looper, int i, ClientSettings2 clientSettings2, BundleResultListener bundleResultListener, Marker marker) {
        super(context, looper, i, clientSettings2, bundleResultListener, marker);
    }
}
