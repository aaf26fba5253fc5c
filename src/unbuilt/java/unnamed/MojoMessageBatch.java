/*
 * Sends an array of structs as one response by wrapping it in a StructArrayMessage and passing it
 * to respond with fixed arguments.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class MojoMessageBatch extends MojoResponder {
    public final void sendMessages(StructMessage[] structs) {
        StructArrayMessage response = new StructArrayMessage(16);
        response.items = structs;
        respond(response, 1, 2);
    }

    public MojoMessageBatch(CoreImpl coreImpl, ConnectionHandle handle, long handleValue) {
        super(coreImpl, handle, handleValue);
    }
}
