/*
 * Delivers disconnect notifications on the given Looper's thread. Each message carries a
 * PendingRequest, and only a request still found in requestRegistry has its listener told
 * onDisconnected before it is unregistered.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class DisconnectHandler extends Handler {
    public RequestRegistry requestRegistry;

    public DisconnectHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message message) {
        PendingRequest request = (PendingRequest) message.obj;
        RequestRegistry registry = this.requestRegistry;
        // A request that is no longer registered is ignored, so a stale message does nothing.
        if (registry.contains(request)) {
            request.listener.onDisconnected();
            registry.unregister(request);
        }
    }
}
