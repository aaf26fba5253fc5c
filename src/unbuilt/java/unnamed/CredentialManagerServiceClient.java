/*
 * Configures a binder client for the credential manager service by overriding hooks of its base
 * class with fixed values: the interface descriptor, the start action, the constant 17895000, two
 * methods that return true, and four features. The constructor passes every argument to the base
 * class unchanged. The binder conversion in c returns the in-process implementation when the
 * binder offers one, and otherwise wraps the binder in a proxy tagged with the same descriptor.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class CredentialManagerServiceClient extends com.google.android.gms.common.internal.a {
    @Override
    public final String n() {
        return "com.google.android.gms.credential.manager.firstparty.internal.ICredentialManagerService";
    }

    @Override
    public final int i() {
        return 17895000;
    }

    @Override
    public final String o() {
        return "com.google.android.gms.credential.manager.service.firstparty.START";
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
    public final Feature[] f() {
        return new Feature[]{CredentialManagerFeatures.PRIMARY, CredentialManagerFeatures.SECONDARY,
                CredentialManagerFeatures.TERTIARY, CredentialManagerFeatures.QUATERNARY};
    }

    @Override
    public final IInterface c(IBinder iBinder) {
        if (CredentialManagerServiceStub.$assertionsOff) {
        }
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // The local lookup finds an implementation only when this descriptor matches the one the
        // binder was registered with; otherwise a proxy is built.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.credential.manager.firstparty.internal.ICredentialManagerService");
        if (queryLocalInterface instanceof CredentialManagerService) {
            return (CredentialManagerService) queryLocalInterface;
        }
        return new CredentialManagerServiceProxy(iBinder, "com.google.android.gms.credential.manager.firstparty.internal.ICredentialManagerService");
    }

    public CredentialManagerServiceClient(Context context, Looper looper, int i, ClientConfig settings, ConnectionListener connectionListener, ConnectionFailureListener failureListener) {
        super(context, looper, i, settings, connectionListener, failureListener);
    }
}
