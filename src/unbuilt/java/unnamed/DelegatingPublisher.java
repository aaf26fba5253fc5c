/*
 * Wraps an upstream SourceProvider. The descriptor passes straight through, the default message is
 * built locally, and each handler the upstream creates is wrapped in an ObserverBridge inside an
 * ObserverEventHandler.
 */
package unnamed;

public final class DelegatingPublisher implements SourceProvider {
    public SourceProvider upstream;
    public ConfigHolder8 listener;

    @Override
    public final SourceDescriptor getDescriptor() {
        return this.upstream.getDescriptor();
    }

    @Override
    public final DiscoverMessage getDefaultMessage() {
        // Starts from the default instance and sets index to 0, and the OR with 1 sets bit 1 of
        // the presence bits. The field therefore counts as present even though it holds the
        // default value.
        MessageBuilder3 builder = new DiscoverMessageBuilder(DiscoverMessage.DEFAULT_INSTANCE);
        builder.ensureMutable();
        DiscoverMessage discoverMessage = (DiscoverMessage) builder.message;
        discoverMessage.getClass();
        discoverMessage.index = 0;
        discoverMessage.bits |= 1;
        return (DiscoverMessage) builder.build();
    }

    @Override
    public final EventHandler2 createHandler(Object obj, SourceTab sourceTab) {
        // The getClass calls act as null checks. A null listener.handle or a null upstream handler
        // throws NullPointerException before any wrapper is built.
        this.listener.handle.getClass();
        EventHandler2 handler = this.upstream.createHandler(obj, sourceTab);
        handler.getClass();
        // The bridge keeps both this publisher and the upstream handler, and the returned handler
        // reaches them only through the bridge.
        ObserverBridge observerBridge = new ObserverBridge();
        observerBridge.observerHolder = this;
        observerBridge.observerDelegate = handler;
        ObserverEventHandler observerEventHandler = new ObserverEventHandler();
        observerEventHandler.observer = observerBridge;
        return observerEventHandler;
    }
}
