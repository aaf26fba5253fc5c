/*
 * RouterFactory for one named interface that builds MojoRouterImpl2 routers and MojoStub2 stubs
 * from a CoreImpl.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class MojoHandleFactory2 extends RouterFactory {
    public MojoHandleFactory2(String interfaceName) {
        super(interfaceName);
    }

    @Override
    public final MojoInterfaceImpl createRouterImpl(CoreImpl core, ClosableRouter router) {
        return new MojoRouterImpl2(core, router);
    }

    @Override
    public final MojoInterfaceBase createStub(CoreImpl core, ClosableResource impl) {
        // impl must be a js2; any other type fails this cast.
        return new MojoStub2(core, (js2) impl, 0);
    }

}
