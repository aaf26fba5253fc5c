/*
 * Responds to a request by wrapping the output target in a ModeWriter and passing it to the
 * inherited respond, with the writer kind and a code chosen from the mode byte.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

/** Sends a message whose kind depends on the handle's mode. */
public final class PipeModeHandle extends MojoResponder {

    public final byte mode;

    public PipeModeHandle(CoreImpl core, ConnectionHandle connection, long requestId, byte mode) {
        super(core, connection, requestId);
        this.mode = mode;
    }

    public final void send(WriteTarget output) {
        // Mode 1 gives kind 1 with code 1, and mode 0 gives kind 0 with code 3. Any other byte
        // gives kind 2 with code 5. The final argument is 2 in all three cases.
        switch (mode) {
            case 1 : ModeWriter readWriter = new ModeWriter((byte) 1);
            readWriter.target = output;
            respond(readWriter, 1, 2);
           break;
            case 0 : ModeWriter writeWriter = new ModeWriter((byte) 0);
            writeWriter.target = output;
            respond(writeWriter, 3, 2);
           break;
            default : ModeWriter readWriteWriter = new ModeWriter((byte) 2);
            readWriteWriter.target = output;
            respond(readWriteWriter, 5, 2);
           break;
        }
    }
}
