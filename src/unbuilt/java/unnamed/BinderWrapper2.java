/*
 * Returns whichever binder was last assigned to its public field, and null if none was.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper2 implements BinderProvider {
    public IBinder binder;
    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
