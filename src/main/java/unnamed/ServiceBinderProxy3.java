/*
 * Binder-backed class that only forwards its IBinder and String arguments to the BinderBase
 * constructor.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy3 extends BinderBase implements BinderInterface {
    public ServiceBinderProxy3(IBinder p1, String p2) {
        super(p1, p2);
    }
}
