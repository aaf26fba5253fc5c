/*
 * Binder proxy that hands a binder and its interface descriptor to BinderBase.
 */
package unnamed;

import android.os.IBinder;

public final class CredentialServiceProxy extends BinderBase implements CredentialServiceInterface {
    public CredentialServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
