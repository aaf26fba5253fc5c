/*
 * Builds a new ExecutorConfig on each get call. It pulls one value from each of four injected
 * providers and casts it to the expected type: an executor, a primary and a fallback EventBus2
 * transport, and a result sink.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class BundleProvider2 implements InstanceProvider {
    public InstanceProvider executorProvider;
    public FactoryProviderSource sinkProvider;
    public InstanceProvider primaryProvider;
    public InstanceProvider fallbackProvider;

    @Override
    public final Object get() {
        Executor executor = (Executor) this.executorProvider.get();
        EventBus2 eventBus1 = (EventBus2) this.primaryProvider.get();
        ComponentFactoryProvider pool = (ComponentFactoryProvider) this.sinkProvider.get();
        EventBus2 eventBus2 = (EventBus2) this.fallbackProvider.get();
        ExecutorConfig config = new ExecutorConfig();
        config.executor = executor;
        config.primaryTransport = eventBus1;
        config.resultSink = pool;
        config.fallbackTransport = eventBus2;
        return config;
    }
}
