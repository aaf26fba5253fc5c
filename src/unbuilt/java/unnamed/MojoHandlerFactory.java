/*
 * RouterFactory that supplies concrete types: a RouterImpl over the core and router, and an
 * InterfaceStub whose resource must be a SessionObserver or the cast throws.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class MojoHandlerFactory extends RouterFactory {
    @Override
    public final MojoInterfaceImpl createRouterImpl(CoreImpl coreImpl, ClosableRouter closableRouter) {
        return new RouterImpl(coreImpl, closableRouter);
    }

    @Override
    public final MojoInterfaceBase createStub(CoreImpl coreImpl, ClosableResource closableResource) {
        return new InterfaceStub(coreImpl, (SessionObserver) closableResource, 0);
    }

    public MojoHandlerFactory(String str) {
        super(str);
    }
}
