/*
 * Releases its handle on close and treats a Mojo connection error as a close. handle must be set
 * before either call, or a NullPointerException results.
 */
package unnamed;

import org.chromium.mojo.system.MojoException;

public final class MojoConnectionHandler implements ClosableResource {
    public CloseableHandle handle;

    @Override
    public final void onConnectionError(MojoException exception) {
        this.close();
    }

    @Override
    public final void close() {

        this.handle.release();
    }

}
