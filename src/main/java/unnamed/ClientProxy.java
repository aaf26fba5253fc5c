/*
 * Hands an IBinder and its interface descriptor to BinderBase so the binder can serve as a
 * ClientInterface.
 */
package unnamed;

import android.os.IBinder;

public final class ClientProxy extends BinderBase implements ClientInterface {
    public ClientProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
