/*
 * Passes core, responder and handle unchanged to the MojoResponder constructor.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class MojoCoreHandle extends MojoResponder {
    public MojoCoreHandle(CoreImpl core, ConnectionHandle responder, long handle) {
        super(core, responder, handle);
    }
}
