/*
 * RouterFactory that wraps a router in a RouterHandle and builds a RouterStub for a service, which
 * must itself be a RouterHandle.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class HandleFactory2 extends RouterFactory {
    public HandleFactory2(String artifactName) {super(artifactName);}

    @Override
    public final MojoInterfaceImpl createRouterImpl(CoreImpl core, ClosableRouter router) {
        return new RouterHandle(core, router);
    }

    @Override
    public final MojoInterfaceBase createStub(CoreImpl core, ClosableResource service) {
        RouterHandle wrapper = (RouterHandle) service;
        return new RouterStub(core, wrapper, 0);
    }
}
