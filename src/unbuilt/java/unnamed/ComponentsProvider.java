/*
 * Builds a new ServiceComponents on every get() call. It reads the context from a holder and pulls
 * the backend, three event buses, the component factory and the executor from their providers. It
 * also creates fresh elapsed-realtime and system-time clocks. Nothing is cached, so each call
 * queries every provider again and returns a separate instance.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** Provider that builds {@link ServiceComponents} from its dependency providers. */
public final class ComponentsProvider implements InstanceProvider {
    public Holder contextSource;
    public InstanceProvider backendProvider;
    public InstanceProvider eventBusProvider1;
    public ComponentFactoryProvider componentFactoryProvider;
    public InstanceProvider executorProvider;
    public InstanceProvider eventBusProvider2;
    public InstanceProvider eventBusProvider3;

    @Override
    public final Object get() {
        // The context is taken from the holder's field at call time rather than through a
        // provider, so whatever it holds then, null included, ends up in the result.
        Context context = (Context) contextSource.value;
        BackendRegistry2 backend = (BackendRegistry2) backendProvider.get();
        EventBus2 eventBus = (EventBus2) eventBusProvider1.get();
        ComponentFactory componentFactory = (ComponentFactory) componentFactoryProvider.get();
        Executor executor = (Executor) executorProvider.get();
        EventBus2 eventBus2 = (EventBus2) eventBusProvider2.get();
        // Both clocks are constructed here instead of injected, so every result gets its own pair.
        ElapsedRealtimeClock elapsedClock = new ElapsedRealtimeClock();
        SystemTimeClock clock = new SystemTimeClock();
        EventBus2 eventBus3 = (EventBus2) eventBusProvider3.get();
        ServiceComponents components = new ServiceComponents();
        components.context = context;
        components.backend = backend;
        components.eventBus = eventBus;
        components.componentFactory = componentFactory;
        components.executor = executor;
        components.eventBus2 = eventBus2;
        components.elapsedClock = elapsedClock;
        components.clock = clock;
        components.eventBus3 = eventBus3;
        return components;
    }
}
