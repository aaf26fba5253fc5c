/*
 * Builds a new ProviderConfig on each get call from an image decoder factory, the shared scope
 * holder and a set of entries drawn from the injected providers. It also stores an executor from
 * SessionFactory4.createDefault, both as it is and wrapped by ExecutorWrappers.
 */
package unnamed;

import java.util.Set;

public final class ConfigProvider2 implements DependencyProvider {
    public DependencyProvider decoderFactoryProvider;
    public Holder scope;
    public SetProvider setProvider;
    public DependencyProvider resolverProvider;

    @Override
    public final Object get() {
        // The provider is cast to DecoderFactoryProvider, so a provider of any other type fails
        // here with a ClassCastException.
        ImageDecoderFactory imageDecoderFactory = (ImageDecoderFactory) ((DecoderFactoryProvider) this.decoderFactoryProvider).get();
        ScheduledTaskExecutor executorService = SessionFactory4.createDefault();
        Holder holder = this.scope;
        Set set = (Set) this.setProvider.get();
        ResolverComponent resolver = (ResolverComponent) this.resolverProvider.get();

        ProviderConfig builder = new ProviderConfig();
        builder.executor = executorService;
        builder.scope = holder;
        builder.entries = set;
        builder.decoderFactory = imageDecoderFactory;
        // The same executor instance backs both the raw and the wrapped executor fields.
        builder.wrappedExecutor = ExecutorWrappers.wrap(executorService);
        final boolean empty = set.isEmpty();
        return builder;
    }
}
