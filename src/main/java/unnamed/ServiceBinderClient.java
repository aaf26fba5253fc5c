package unnamed;

import android.os.IBinder;

public final class ServiceBinderClient
extends BinderBase
implements RemoteInterface {
    public ServiceBinderClient(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
