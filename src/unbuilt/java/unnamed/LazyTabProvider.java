/*
 * Provider that, on each get, returns either a shared default instance or a new
 * DeferredTabProducer wired to the stored factory, session and scope.
 */
package unnamed;

public final class LazyTabProvider implements Provider4 {
    public ProtoRequestFactory factory;
    public CommandMessage15 session;
    public CommandResolverRef scope;

    @Override
    public final Object get() {
        ProtoRequestFactory protoRequestFactory = this.factory;
        CommandMessage15 commandMessage15 = this.session;
        CommandResolverRef commandResolverRef = this.scope;
        // The schema supplier is queried even when the default ends up being returned.
        ActionSource commandHistoryState = (ActionSource) protoRequestFactory.schema.get();
        // An empty target list means there is nothing to produce.
        if (commandMessage15.target.size() == 0) {
            return DefaultInstanceHolder3.DEFAULT_INSTANCE;
        }
        DeferredTabProducer producer = new DeferredTabProducer();
        producer.command = commandMessage15;
        producer.actionSource = commandHistoryState;
        producer.resolver = commandResolverRef;
        producer.factory = protoRequestFactory;
        return producer;
    }
}
