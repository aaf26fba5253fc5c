/*
 * Dispatches incoming messages by ordinal to the MessageReceiver held as impl. Ordinal 0 calls
 * readHeader(16), then passes update the fields read at 8 and 12. Ordinal 1 calls readHeader(8)
 * and reset, and ordinal 2 calls readHeader(8) and complete.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class MessagePipeHandler extends MojoInterfaceBase {

    @Override
    public final boolean handleMessage(int i, DrawContext drawContext) {
        MessageReceiver receiver = (MessageReceiver) this.impl;
        boolean z = true;
        if (i == 0) {
            drawContext.readHeader(16);
            receiver.update(drawContext.readFieldAt(8), drawContext.readNextFieldAt(12));
        } else if (i != 1) {
            if (i == 2) {
                drawContext.readHeader(8);
                receiver.complete();
            } else {
                // Any other ordinal is left unread and reported as not handled by returning false.
                z = false;
            }
        } else {
            drawContext.readHeader(8);
            receiver.reset();
        }
        return z;
    }

    public MessagePipeHandler(CoreImpl coreImpl, ClosableResource closableResource, int i) {
        super(coreImpl, closableResource, i);
    }
}
