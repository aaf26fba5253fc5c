/*
 * RouterFactory that passes its string to the parent constructor and builds MojoHandle routers and
 * MojoPageRequestHandler stubs over the given core.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class MojoHandleFactory3 extends RouterFactory {

    public MojoHandleFactory3(String str) {
        super(str);
    }

    @Override
    public MojoInterfaceImpl createRouterImpl(CoreImpl coreImpl, ClosableRouter router) {
        return new MojoHandle(coreImpl, router);
    }

    @Override
    public MojoInterfaceBase createStub(CoreImpl coreImpl, ClosableResource boundClose) {
        // The cast requires the bound resource to be a MojoHandle; any other ClosableResource
        // throws ClassCastException.
        return new MojoPageRequestHandler(coreImpl, (MojoHandle) boundClose, 0);
    }
}
