/*
 * Wraps an IBinder, so asBinder returns whatever the binder field currently holds.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHolder2 implements ServiceInterface2 {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
