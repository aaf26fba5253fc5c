/*
 * Wraps a binder together with its interface descriptor and passes both to BinderBase unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class InterfaceBinderProxy extends BinderBase implements ServiceInterface {
    public InterfaceBinderProxy(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
