/*
 * Named factory that creates two Mojo endpoint objects: a MojoCallbackProxy as the router and a
 * WatcherHandler as the stub.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class MojoFactory extends MojoHandleFactoryBase {
    @Override
    public final MojoHandleImpl createRouterImpl(
            CoreImpl coreImpl, MojoCoreHandle mojoCoreHandle) {
        return new MojoCallbackProxy(coreImpl, mojoCoreHandle);
    }

    @Override
    public final BaseRouter createStub(CoreImpl coreImpl, MojoHandleState mojoHandleState) {
        // The handle state must be a MojoConnectorRequest, or the cast throws.
        return new WatcherHandler(coreImpl, (MojoConnectorRequest) mojoHandleState, 0);
    }

    public MojoFactory(String name) {
        super(name);
    }
}
