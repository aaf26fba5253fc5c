package unnamed;

/**
 * handleCommand only builds objects. It places the event, resolver, source and context in a
 * SubscriptionCallable, wraps that with l58.INSTANCE in a HandlerWrapper, and returns the wrapper
 * as an ActionCommand's handler. extension returns the source's extension object.
 */
public final class SubscriptionFactory implements UpbCommandParser {
   public SubscriptionSource source;
   public ContextHolder12 context;

   @Override
   public final bib extension() {
      return this.source.extension;
   }

   @Override
   public final EventHandler2 handleCommand(Object event, CommandResolverRef resolver) {
      SubscriptionSource source = this.source;
      ContextHolder12 context = this.context;
      SubscriptionCallable callable = new SubscriptionCallable();
      callable.source = source;
      callable.event = event;
      callable.resolver = resolver;
      callable.context = context;
      HandlerWrapper wrapper = new HandlerWrapper();
      wrapper.handler = callable;
      wrapper.executor = l58.INSTANCE;
      ActionCommand command = new ActionCommand();
      command.actionHandler = wrapper;
      return command;
   }
}
