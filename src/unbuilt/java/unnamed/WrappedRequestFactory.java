/*
 * Command parser that wraps a delegate. The primary action passes straight through, and the
 * secondary action is a newly built DiscoverMessage with status 0. handleCommand wraps the
 * delegate's handler in a DelegatingHandler inside a ForwardingEventHandler.
 */
package unnamed;

public final class WrappedRequestFactory implements UpbCommandParser {
    public UpbCommandParser delegate;
    public Holder2 converter;

    @Override
    public final MessageInfo getPrimaryAction() {
        return this.delegate.getPrimaryAction();
    }

    @Override
    public final DiscoverMessage getSecondaryAction() {
        DiscoverMessage defaultInstance = DiscoverMessage.DEFAULT_INSTANCE;
        MessageBuilder6 builder = new SubordinateWrapper(defaultInstance);
        builder.copyOnWrite();
        DiscoverMessage message = (DiscoverMessage) builder.instance;
        message.getClass();
        message.status = 0;
        // Setting bit 0 of presentFields records that status was set explicitly.
        message.presentFields |= 1;
        return (DiscoverMessage) builder.build();
    }

    @Override
    public final EventHandler2 handleCommand(Object command, CommandResolverRef resolver) {
        // Both converter.value and the delegate's handler must be non-null; the getClass calls
        // throw a NullPointerException otherwise.
        this.converter.value.getClass();
        EventHandler2 handler = this.delegate.handleCommand(command, resolver);
        handler.getClass();
        DelegatingHandler wrapper = new DelegatingHandler();
        wrapper.owner = this;
        wrapper.delegate = handler;
        ForwardingEventHandler result = new ForwardingEventHandler();
        result.handler = wrapper;
        return result;
    }
}
