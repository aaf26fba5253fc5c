/*
 * Client-side interface proxy that sends a string and routes the reply to a callback.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class MojoServiceChannel extends MojoInterfaceImpl implements ChannelService {
    public MojoServiceChannel(CoreImpl coreImpl, MojoDispatcher client) {
        super(coreImpl, client);
    }

    @Override
    public final void sendStringWithReply(String message, Dispatcher4 callback) {
        // Packs the string into SendStringParams. A ResponseForwarder holding the callback goes to
        // sendWithResponder, so the reply reaches that callback.
        SendStringParams params = new SendStringParams(16);
        params.message = message;
        ResponseForwarder forwarder = new ResponseForwarder(0, 2);
        forwarder.callback = callback;
        sendWithResponder(params, 0, forwarder);
    }

    @Override
    public final MojoHandler getHandler() {
        return this.handler;
    }
}
