/*
 * Exposes whatever IBinder was last stored in the public field through asBinder.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper implements NotificationSideChannel {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
