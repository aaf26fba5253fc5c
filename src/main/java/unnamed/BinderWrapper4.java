/*
 * Exposes whatever binder is stored in the public field through the IInterface contract.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderWrapper4 implements IInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
