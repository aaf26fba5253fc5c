/*
 * ClosableResource whose onError and close both do nothing, so Mojo errors are ignored.
 */
package unnamed;

import org.chromium.mojo.system.MojoException;

public final class NoOpErrorHandler implements ClosableResource {

    @Override
    public final void onError(MojoException mojoException) {}

    @Override
    public final void close() {}
}
