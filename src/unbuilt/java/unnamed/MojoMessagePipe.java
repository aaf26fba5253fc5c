/*
 * Sends a single int value back over Mojo: writeMessage wraps it in IntMessageParams and passes it
 * to respond with the arguments 0 and 2.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class MojoMessagePipe extends MojoResponder {

    public final void writeMessage(int value) {
        IntMessageParams message = new IntMessageParams(16);
        message.value = value;
        respond(message, 0, 2);
    }

    public MojoMessagePipe(CoreImpl core, ConnectionHandle peer, long lastMessageId) {
        super(core, peer, lastMessageId);
    }
}
