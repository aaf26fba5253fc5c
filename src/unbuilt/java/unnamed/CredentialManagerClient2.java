/*
 * Supplies the Play services base client with the start action, the interface descriptor, the
 * binder-to-interface conversion and the required feature list for the credential manager service.
 * The constructor forwards every argument unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class CredentialManagerClient2 extends com.google.android.gms.common.internal.a {
    @Override
    public final String o() {
        return "com.google.android.gms.credential.manager.service.firstparty.START";
    }

    @Override
    public final IInterface c(IBinder iBinder) {
        // A null binder gives null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // If the service object lives in this process it is returned directly; otherwise calls go
        // through a proxy over the binder. The descriptor here must match n(), or the local lookup
        // returns null and every call goes through the proxy.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.credential.manager.firstparty.internal.ICredentialManagerService");
        if (localInterface instanceof CredentialManagerService) {
            return (CredentialManagerService) localInterface;
        }
        // The proxy is built with the same descriptor, so both paths speak the same interface.
        CredentialManagerServiceProxy proxy = new CredentialManagerServiceProxy(iBinder, "com.google.android.gms.credential.manager.firstparty.internal.ICredentialManagerService");
        return proxy;
    }

    @Override
    public final boolean q() {
        return true;
    }

    @Override
    public final int i() {
        return 17895000;
    }

    @Override
    public final boolean A() {
        return true;
    }

    @Override
    public final String n() {
        // Same descriptor string as used twice in c(); change all three together.
        return "com.google.android.gms.credential.manager.firstparty.internal.ICredentialManagerService";
    }

    @Override
    public final Feature[] f() {
        Feature feature = CredentialFeatures.accountFeature;
        Feature feature2 = CredentialFeatures.passwordFeature;
        // Features are returned in this order: base, first-party, account, password.
        Feature[] featureArray = new Feature[]{CredentialFeatures.baseFeature, CredentialFeatures.firstPartyFeature, feature, feature2};
        return featureArray;
    }

    public CredentialManagerClient2(Context context, Looper looper, int n, ClientSettings2 clientSettings, BundleResultListener bundleResultListener, Marker marker) {
        super(context, looper, n, clientSettings, bundleResultListener, marker);
    }
}
