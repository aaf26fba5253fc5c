/*
 * Builds an asynchronous result for a request's app flow. It takes a FlowLogger from the provider,
 * obtains a future for the flow, and chains a FlowTransform bound to that logger onto it, running
 * on an inline executor.
 */
package unnamed;

public final class AsyncLoaderTask implements ResultCallable {

    public LoaderComponent provider;
    public AppFlowLoggingData request;

    @Override
    public final ChainedFuture call() {
        LoaderComponent p = this.provider;
        AppFlowLoggingData request = this.request;
        FlowLogger flowLogger = (FlowLogger) p.loggerProvider.get();
        FlowHandle flow = request.appFlow;
        LogEvent logEvent = (LogEvent) flowLogger.config;
        CallStateHolder optionalClient = logEvent.optionalClient;
        PendingFuture client;
        // If a client implementation is present, it creates the future; otherwise the flow passes
        // straight through as an already-completed future.
        if (optionalClient.isPresent()) {
            ImplementationProvider impl = (ImplementationProvider) optionalClient.get();
            client = impl.create(flow);
        } else {
            client = ImmediateFutures.of(flow);
        }
        FlowTransform transformer = new FlowTransform();
        transformer.logger = flowLogger;
        InlineExecutor executor = InlineExecutor.INSTANCE;
        return Futures2.transformAsync(client, transformer, executor);
    }
}
