/*
 * Command parser that names its message parser, provides a secondary message, and builds requests
 * through a lazily evaluated provider that captures this factory, the command and the execution
 * context.
 */
package unnamed;

public final class ProtoRequestFactory implements UpbCommandParser {
    public Provider3 schema;
    public ContentBinding executor;

    @Override
    public final MessageInfo getPrimaryAction() {
        return CommandMessage15.PARSER;
    }

    @Override
    public final DiscoverMessage getSecondaryAction() {
        DiscoverMessage discoverMessage = DiscoverMessage.DEFAULT_INSTANCE;
        // The builder starts from the default instance, and copyOnWrite makes sure the edits go to
        // a private copy rather than to the shared default.
        MessageBuilder6 messageBuilder6 = (MessageBuilder6) new SubordinateWrapper(discoverMessage);
        messageBuilder6.copyOnWrite();
        DiscoverMessage discoverMessage2 = (DiscoverMessage) messageBuilder6.instance;
        discoverMessage2.value = 0;
        // Setting bit 1 marks value as explicitly present, even though 0 is also its default.
        discoverMessage2.bitField0 |= 1;
        return (DiscoverMessage) messageBuilder6.build();
    }

    @Override
    public final CommandResult createRequest(Object obj, ExecutionContext executionContext) {
        CommandMessage15 commandMessage15 = (CommandMessage15) obj;
        LazyTabProvider lazyTabProvider = new LazyTabProvider();
        lazyTabProvider.factory = this;
        lazyTabProvider.session = commandMessage15;
        lazyTabProvider.scope = executionContext;
        // The command is captured together with the context, and the request is produced when get
        // runs.
        return (CommandResult) lazyTabProvider.get();
    }
}
