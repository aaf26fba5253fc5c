/*
 * Builds a reactive pipeline over the request's default list and subscribes the sink to it. When
 * the provider adapter is enabled, the list is placed on the registry scheduler, mapped by an item
 * handler in mode 0 and fed through a concat source; otherwise each item is mapped by a handler in
 * mode 1 and fed through a merging forwarder. Both paths share one runnable mapper and the same
 * action source and error reporter.
 */
package unnamed;

public final class PrefetchTask implements Runnable {
    public PrefetchService owner;
    public PrefetchRequest request;
    /**
     * Passed on to each item handler as its action source.
     */
    public ActionSource observer;
    public CommandResolverRef errorReporter;
    public LoadCallback sink;

    @Override
    public final void run() {
        PrefetchService service = this.owner;
        PrefetchRequest request = this.request;
        ActionSource handler = this.observer;
        CommandResolverRef onError = this.errorReporter;
        LoadCallback sink = this.sink;
        ProviderAdapter client = service.providerAdapter;
        // Calling getClass throws if the scheduler is null, so it acts as a null check.
        client.scheduler.getClass();
        ObjectToRunnableMapper opr = new ObjectToRunnableMapper();
        EventHandler2 queue;
        if (client.enabled) {
            SourceBuilder requestBuilder = SourceAdapters.adapt(ReactiveStreams.fromList(request.defaultList));
            ResourceSource2 scheduler = client.registry;
            int bufferSize = ReactiveStreams.bufferSize;
            NullCheck.checkNotNull("scheduler", scheduler);
            // The same buffer size is used as the prefetch for both the scheduling and concat
            // stages, so it must be positive.
            NullCheck.checkPositive(bufferSize, "prefetch");
            ScheduledSource scheduledSource = new ScheduledSource();
            scheduledSource.source = requestBuilder;
            scheduledSource.scheduler = scheduler;
            scheduledSource.prefetch = bufferSize;
            // Mode 0 marks this handler for the enabled path; the disabled path uses mode 1.
            PrefetchItemHandler itemHandler = new PrefetchItemHandler((byte) 0);
            itemHandler.actionSource = handler;
            itemHandler.errorReporter = onError;
            itemHandler.mapper = opr;
            MappedSource request2 = scheduledSource.map(itemHandler);
            NullCheck.checkPositive(bufferSize, "prefetch");
            ConcatSource concat = new ConcatSource();
            concat.source = request2;
            concat.prefetch = bufferSize;
            EventForwarder2 forwarder = new EventForwarder2();
            queue = forwarder;
            forwarder.source = concat;
        } else {
            ListSource requestBuilder2 = ReactiveStreams.fromList(request.defaultList);
            PrefetchItemHandler error = new PrefetchItemHandler((byte) 1);
            error.actionSource = handler;
            error.errorReporter = onError;
            error.mapper = opr;
            WrappedEventDispatcher requestPortal2 = new WrappedEventDispatcher();
            requestPortal2.source = requestBuilder2;
            requestPortal2.mapper = error;
            // Integer.MAX_VALUE always passes this check; the merging forwarder below stores no
            // concurrency value.
            NullCheck.checkPositive(Integer.MAX_VALUE, "maxConcurrency");
            MergingForwarder queue2 = new MergingForwarder();
            queue = queue2;
            queue2.source = requestPortal2;
        }
        // Whichever path was taken, the sink subscribes to the final stage only.
        queue.subscribe(sink);
    }
}
