/*
 * Binder proxy for ShareService that hands the binder and interface descriptor to BinderBase and
 * adds no methods of its own.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy3 extends BinderBase implements ShareService {
    public ServiceProxy3(IBinder binderImpl, String serviceDescriptor) {
        super(binderImpl, serviceDescriptor);
    }
}
