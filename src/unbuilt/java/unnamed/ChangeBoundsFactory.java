/*
 * Builds a DelegatingPublisher for a config and context by assembling a chain of request objects.
 * The context provider's source becomes the store, the factory's bundle supplies the fetcher, and
 * an executor comes from the module set's provider. The publisher wraps a StoreRequest, which
 * holds a FetchRequest pairing that fetcher with that executor.
 */
package unnamed;

public final class ChangeBoundsFactory extends PropertyFactory {
    public ComponentFactory factory;

    @Override
    public final DelegatingPublisher attach(ConfigHolder8 config, ContextHolder12 context) {
        ComponentFactory builder = this.factory;
        // The cast requires the context provider's source to be a StoreSource; any other type
        // throws ClassCastException.
        StoreSource store = (StoreSource) context.contextProvider.source;
        ComponentBundle bundle = builder.bundle;
        ModuleSet modules = bundle.modules;
        Fetcher fetcher = bundle.fetcher;
        Object marker = FetchRequest.MARKER;
        SupervisingExecutor executor = (SupervisingExecutor) modules.executorProvider.get();
        ModuleSet.bind(1, 2, executor);
        FetchRequest fetchRequest = new FetchRequest();
        fetchRequest.fetcher = fetcher;
        fetchRequest.executor = executor;
        StoreRequest storeRequest = new StoreRequest();
        storeRequest.factory = builder;
        storeRequest.store = store;
        storeRequest.fetchRequest = fetchRequest;
        DelegatingPublisher publisher = new DelegatingPublisher();
        publisher.config = config;
        publisher.request = storeRequest;
        return publisher;
    }
}
