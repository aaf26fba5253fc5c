package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

/**
 * A subclass that passes the core implementation, connection handle and native handle straight to
 * MojoResponder.
 */
public final class MojoCoreHandle3 extends MojoResponder {

    public MojoCoreHandle3(CoreImpl impl, ConnectionHandle handle, long nativeHandle) {
        super(impl, handle, nativeHandle);
    }
}
