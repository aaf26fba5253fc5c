/*
 * Binder proxy for ChannelService that passes binder and descriptor to its base.
 */
package unnamed;

import android.os.IBinder;

public final class ChannelBinderProxy extends BinderBase implements ChannelService {
    public ChannelBinderProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
