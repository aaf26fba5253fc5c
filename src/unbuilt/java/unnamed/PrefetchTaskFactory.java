/*
 * Turns a command message into an event handler that works through the message's action list. An
 * empty list gets the shared DefaultInstanceHolder3 instance. Otherwise the list becomes a stream,
 * and batched picks the path: either a buffered prefetch task on the scheduler wrapped in a
 * forwarder, or a dispatcher under a ConcurrencyLimiter. Both paths carry the supplier's action
 * source and the caller's resolver in a PrefetchOptions.
 */
package unnamed;

public final class PrefetchTaskFactory implements UpbCommandParser {
   public Provider3 supplier;
   public boolean batched;
   public ResourceSource2 scheduler;

   @Override
   public final MessageTypeInfo getMessageInfo() {
      return GeneratedMessage6.messageInfo;
   }

   @Override
   public final EventHandler2 handleCommand(Object message, CommandResolverRef resolver) {
      GeneratedMessage6 msg = (GeneratedMessage6)message;
      // The supplier is read before the size check, so it runs even for an empty list.
      ActionSource actionSource = (ActionSource)this.supplier.get();
      ItemList4 actions = msg.defaultList;
      if (actions.size() < 1) {
         return DefaultInstanceHolder3.DEFAULT_INSTANCE;
      } else {
         EventHandler2 result;
         if (this.batched) {
            BatchedStream actionStream = BatchedStreamFactory.create(ReactiveStreams.toStream(actions));
            ResourceSource2 scheduler = this.scheduler;
            // The same global buffer size is given to both the task builder and the wrapper, and
            // it is checked as positive before each use.
            int prefetch = ReactiveStreams.bufferSize;
            PrefetchTaskBuilder builder = new PrefetchTaskBuilder();
            NullCheck.checkNotNull("scheduler", scheduler);
            builder.scheduler = scheduler;
            NullCheck.checkPositive(prefetch, "prefetch");
            builder.bufferSize = prefetch;
            builder.source = actionStream;
            PrefetchOptions options = new PrefetchOptions((byte)0);
            options.actionSource = actionSource;
            options.resolver = resolver;
            PrefetchTask task = builder.build(options);
            NullCheck.checkPositive(prefetch, "prefetch");
            PrefetchWrapper wrapper = new PrefetchWrapper();
            wrapper.task = task;
            wrapper.bufferSize = prefetch;
            EventForwarder2 forwarder = new EventForwarder2();
            forwarder.eventSink = wrapper;
            result = forwarder;
         } else {
            // Unbatched actions go straight from the stream to the dispatcher, with no scheduler
            // or buffer.
            PrefetchStream actionStream = ReactiveStreams.toStream(actions);
            PrefetchOptions options = new PrefetchOptions((byte)1);
            options.actionSource = actionSource;
            options.resolver = resolver;
            WrappedEventDispatcher dispatcher = new WrappedEventDispatcher();
            dispatcher.source = actionStream;
            dispatcher.options = options;
            int maxConcurrency = Integer.MAX_VALUE;
            NullCheck.checkPositive(maxConcurrency, "maxConcurrency");
            ConcurrencyLimiter concurrent = new ConcurrencyLimiter();
            concurrent.dispatcher = dispatcher;
            result = concurrent;
         }
         return result;
      }
   }
}
