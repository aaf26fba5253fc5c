/*
 * MojoResponder subclass that only forwards its core, connection handle and long value to the
 * parent constructor.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class MojoCoreHandle2 extends MojoResponder {
    public MojoCoreHandle2(CoreImpl coreImpl, ConnectionHandle handle, long value) {
        super(coreImpl, handle, value);
    }
}
