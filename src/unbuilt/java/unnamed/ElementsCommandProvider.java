/*
 * Command parser that exposes a command extension and a fixed secondary DiscoverMessage. Each
 * incoming command becomes a CommandFuture around a PerformOnceCommandCallable that holds this
 * provider, the request and the resolver.
 */
package unnamed;

public final class ElementsCommandProvider implements UpbCommandParser {
    public Provider3 service;

    @Override
    public final ExtensionInfo getPrimaryAction() {
        return CommandPayload2.COMMAND_EXTENSION;
    }

    @Override
    public final DiscoverMessage getSecondaryAction() {
        MessageBuilder6 builder =
                (MessageBuilder6) new SubordinateWrapper(DiscoverMessage.DEFAULT_INSTANCE);
        // Builds from the default instance, sets mode 0 and the lowest bit of bitField0 so the
        // field counts as present, then builds.
        builder.ensureMutable();
        DiscoverMessage message = (DiscoverMessage) builder.instance;
        message.getClass();
        message.mode = 0;
        message.bitField0 |= 1;
        return (DiscoverMessage) builder.build();
    }

    @Override
    public final EventHandler2 handleCommand(Object request, CommandResolverRef resolver) {
        // Kind 0 marks a typed CommandPayload2 request; parseCommand uses kind 1 for a wrapped
        // message.
        PerformOnceCommandCallable callable = new PerformOnceCommandCallable((byte) 0);
        callable.cache = this;
        callable.request = (CommandPayload2) request;
        callable.resolver = resolver;
        CommandFuture future = new CommandFuture();
        future.callable = callable;
        return future;
    }

    @Override
    public final EventHandler2 parseCommand(
            UpbMessageWrapper request, CommandResolverRef resolver) {
        PerformOnceCommandCallable callable = new PerformOnceCommandCallable((byte) 1);
        callable.cache = this;
        callable.request = request;
        callable.resolver = resolver;
        CommandFuture future = new CommandFuture();
        future.callable = callable;
        return future;
    }
}
