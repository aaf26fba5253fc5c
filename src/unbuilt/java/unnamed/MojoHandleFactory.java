/*
 * Router factory that pairs MojoHandleProxy with MojoHandleStub. createStub casts the given
 * resource to MojoHandleProxy, so passing any other resource type fails with ClassCastException.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class MojoHandleFactory extends RouterFactory {
    @Override
    public final MojoInterfaceImpl createRouterImpl(CoreImpl coreImpl, ClosableRouter closableRouter) {
        return new MojoHandleProxy(coreImpl, closableRouter);
    }

    @Override
    public final MojoInterfaceBase createStub(CoreImpl coreImpl, ClosableResource closableResource) {
        return new MojoHandleStub(coreImpl, (MojoHandleProxy) closableResource, 0);
    }

    /**
     * The name string goes unchanged to RouterFactory.
     */
    public MojoHandleFactory(String str) {
        super(str);
    }
}
