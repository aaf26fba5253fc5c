/*
 * Dispatches incoming messages to the ServiceProxy4 held in proxy. Only message type 0 is handled:
 * its payload is decoded into a SurveyStyleMessage and passed to onRequest with a callback for the
 * reply.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class ServiceRequestHandler extends MojoInterfaceBase {
    @Override
    public final boolean handleMessage(int i, MessageDecoder decoder, MessageResponder responder, long j) {
        ServiceProxy4 serviceProxy4 = (ServiceProxy4) proxy;
        if (i != 0) {
            // Returning false for other message types tells the caller the message was not
            // handled.
            return false;
        }
        // The header is read before the payload pointer, because readPointer's offset 8 counts
        // from that header.
        decoder.readHeader(16);
        serviceProxy4.onRequest(SurveyStyleMessage.parseFrom(decoder.readPointer(8, false)),
                new ResponseCallback(handle, responder, j));
        return true;
    }

    public ServiceRequestHandler(CoreImpl impl, ClosableResource closable, int i) {
        super(impl, closable, i);
    }
}
