/*
 * Builds mojo router endpoints for a named interface. create wires a router binding into a
 * closable router and wraps it in the implementation from createRouterImpl. It then records that
 * implementation in a weakly held set owned by the connector, starts the binding and stamps the
 * version. createPrimaryStub attaches a stub from createStub to a new binding before starting it.
 * Subclasses may override the two factory methods.
 */
package unnamed;

import java.util.Collections;
import java.util.WeakHashMap;

import org.chromium.mojo.bindings.BadMessageException;
import org.chromium.mojo.system.impl.CoreImpl;

public abstract class RouterFactory {
    public final String name;

    public RouterFactory(String name) {
        this.name = name;
    }

    public final MojoInterfaceImpl create(ConnectionContext context, int version) {
        RouterBinding binding = new RouterBinding(context);
        CoreImpl core = context.getCore();
        ClosableRouter router = new ClosableRouter();
        router.binding = binding;
        router.executor = MojoExecutorProvider.getExecutor(core);
        // The exception is created, not thrown, so it records where the router was allocated.
        router.allocationTrace = new Exception("AutocloseableRouter allocated at:");
        MojoInterfaceImpl impl = this.createRouterImpl(core, router);
        ObjectsHolder holder = new ObjectsHolder();
        // The set holds the implementation weakly, so this set alone does not keep it alive.
        holder.instances = Collections.newSetFromMap(new WeakHashMap());
        holder.instances.add(impl);
        binding.connector.owner = holder;
        binding.start();
        impl.getState().version = version;
        return impl;
    }

    public final RouterBinding createPrimaryStub(MojoHandleState handleState, ConnectionContext context) {
        RouterBinding binding = new RouterBinding(context);
        MojoInterfaceBase stub = this.createStub(context.getCore(), handleState);
        binding.connector.owner = handleState;
        try {
            // Attaching happens before start, so a BadMessageException here is passed to Failures
            // as the cause and no binding is returned.
            binding.attach(stub);
        }
        catch(BadMessageException e) {
            Failures.throwIllegalStateFromCause("Bad message received while setting up primary stub. This should not be possible as the router has not been started yet", e);
            return null;
        }
        binding.start();
        return binding;
    }

    public MojoInterfaceImpl createRouterImpl(CoreImpl core, ClosableRouter router) {
        return new RouterImpl(core, router);
    }

    public MojoInterfaceBase createStub(CoreImpl core, MojoHandleState handleState) {
        ServiceProxy4 proxy = (ServiceProxy4) handleState;
        return new ServiceRequestHandler(core, proxy, 0);
    }
}
