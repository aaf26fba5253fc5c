/*
 * Exposes the IBinder held in its public field through asBinder, unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper3 implements RemoteServiceInterface
{
    public IBinder binder;

    @Override
    public final IBinder asBinder()
    {
        return this.binder;
    }

}
