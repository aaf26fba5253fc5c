/*
 * Base for Mojo responders holding the core, a client connection and a request handle. respond
 * decodes the output struct with the given message type, flags and stored handle into a message,
 * then passes it to the client.
 */
package unnamed;

import org.chromium.mojo.bindings.BadMessageException;
import org.chromium.mojo.system.impl.CoreImpl;

public abstract class MojoResponder {

    public final CoreImpl core;

    public final ConnectionHandle client;

    public final long handle;

    public MojoResponder(CoreImpl core, ConnectionHandle client, long handle) {
        this.core = core;
        this.client = client;
        this.handle = handle;
    }

    public final void respond(MojoStruct output, int messageType, int messageFlags) {
        try {
            client.accept(output.decode(core, new FormatConfig(messageType, messageFlags, handle)));
        } catch (BadMessageException ex) {
            Failures.throwIllegalStateFrom(ex);
        }
    }
}
