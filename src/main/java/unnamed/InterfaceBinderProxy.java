package unnamed;

import android.os.IBinder;

public final class InterfaceBinderProxy extends BinderBase implements ServiceInterface {
    public InterfaceBinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
