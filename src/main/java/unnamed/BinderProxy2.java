/*
 * Passes an IBinder and a descriptor string to BinderBase and declares the object an IInterface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy2 extends BinderBase implements IInterface {

    public BinderProxy2(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
